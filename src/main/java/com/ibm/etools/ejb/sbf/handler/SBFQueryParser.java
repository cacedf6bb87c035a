package com.ibm.etools.ejb.sbf.handler;

import com.ibm.etools.ejb.sbf.EJBSbfPlugin;
import com.ibm.etools.ejb.sdo.WsSdoModel.BeanClassSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;

public class SBFQueryParser
{
    private static Pattern CAST_PATTERN = SBFModelContentHandler.CAST_PATTERN;
    private static Pattern IN_PATTERN = SBFModelContentHandler.IN_PATTERN;
    
    protected static final char BLOCK_CLOSE_CHAR = ']';
    protected static final char PAREN_OPEN_CHAR = '(';
    protected static final char PAREN_CLOSE_CHAR = ')';
    protected static final char PERIOD_CHAR = '.';
    
    private static IStatus OK_STATUS = EJBSbfPlugin.OK_STATUS; 
    
    // OK status with a special code, signalling that an alias holder was created
    private static final int HOLDER_CREATED_STATUS_CODE = 99;
    /**
     * The code 99 keeps this status OK while letting parseQueryFragment tell "holder created"
     * apart from "nothing matched", which returns OK_STATUS.
     */
    private static final IStatus HOLDER_CREATED_STATUS = new Status(IStatus.OK, "com.ibm.etools.ejb.sbf", HOLDER_CREATED_STATUS_CODE, "OK", null);
    
    protected BeanClassSDOModel beanModel;
    protected String input;
    
    private Map aliasMap = new HashMap();
    private List fragments = new ArrayList();
    
    /**
     * Info on a single query "fragment".  Basically, the fragment is the
     * part from the beginning of the clause to the end of the alias 
     */
    private static class FragmentInfo
    {
        String fragment;
        String alias;
        
        FragmentInfo(String fragment, String alias)
        {
            this.fragment = fragment;
            this.alias = alias;
        }
    }
    
    public SBFQueryParser(String input, BeanClassSDOModel beanModel)
    {
        // Both arguments are required. A null is rejected here rather than failing later during
        // parsing.
        if (input == null || beanModel == null)
        {
            throw new IllegalStateException("The query parser must have both a query string and a BeanClassSDOModel");
        }
        
        this.input = input;
        this.beanModel = beanModel;
    }
    
    
    public IStatus parse()
    {
        QueryFragmentTokenizer tokenizer = new QueryFragmentTokenizer(input);
        String queryFrag = null;
        IStatus status = OK_STATUS;
        
        // Parsing stops at the first fragment whose status is not OK, and that status is returned.
        // Later fragments are then never parsed. If there are no fragments, OK_STATUS is returned.
        while ( (queryFrag = tokenizer.nextFragment()) != null)
        {
            status = parseQueryFragment(queryFrag);
            if (status.isOK() == false)
            {
                break;
            }
        }
        return status;
    }
    
    
    private IStatus parseQueryFragment(String fragment)
    {
        IStatus result;
        
        result = parseCastFragment(fragment);
        
        // A cast fragment that created a holder is not checked for an IN clause as well. A
        // duplicate alias error also skips the IN check. Only a plain OK result, meaning no cast
        // was found, goes on to parseInFragment.
        if (result.isOK() && result.getCode() != HOLDER_CREATED_STATUS_CODE)
        {
            result = parseInFragment(fragment);
        }
        
        return result;
    }
    
    private IStatus parseInFragment(String fragment)
    {
        Matcher matcher = IN_PATTERN.matcher(fragment);
        if (matcher.find())
        {
            // First, get the contents of the IN clause
            String group = matcher.group();
            
            // This takes the text after the first '(' and drops the final character of the match.
            // For example, "IN (o.items)" gives "o.items".
            int start = group.indexOf(PAREN_OPEN_CHAR) + 1;
            int end = group.length() - 1;
            
            String inClause = group.substring(start, end).trim();
            
            // Figure out the alias
            String alias = getAlias(fragment, matcher.end());
            
            // As with casts, the fragment is cached whether or not the alias turns out to be a
            // duplicate.
            cacheFragment(fragment, alias);
            
            return createRelatedAliasHolder(inClause, alias);
        }
        return OK_STATUS;
    }
    
    
    private void cacheFragment(String fragment, String alias)
    {
        FragmentInfo fragInfo = new FragmentInfo(fragment, alias);
        fragments.add(fragInfo);
    }
    
    private IStatus createRelatedAliasHolder(String inClause, String alias)
    {
        // Check for a duplicate alias
        AliasHolder holder = getAliasHolder(alias);
        if (holder != null)
        {
            return dublicateAliasError(alias);
        }
        
        // The related holder is given the shared alias map, not a copy. Holders added later are
        // therefore visible through it.
        holder = new RelatedAliasHolder(alias, inClause, beanModel, aliasMap);
        addAliasHolder(alias, holder);
        
        return HOLDER_CREATED_STATUS;
    }
    
    
    private IStatus parseCastFragment(String fragment)
    {
        Matcher m = CAST_PATTERN.matcher(fragment);
        if (m.find())
        {
            // First, get the SDO name in the cast
            String fullCast = m.group();
            // This drops the first two characters and the last character of the matched cast, then
            // trims. For example, a 10-character match yields the characters at indices 2 through
            // 8.
            String sdoName = fullCast.substring(2, fullCast.length() - 1).trim();
            
            // Figure out the alias
            String alias = getAlias(fragment, m.end());
            
            // The fragment is recorded before the duplicate check, so it stays cached even when an
            // error status is returned.
            cacheFragment(fragment, alias);
            
            return createRootAliasHolder(sdoName, alias);
        }
        return OK_STATUS;
    }
    
    
    /**
     * Get the alias that follows the first occurrence of "as" after start in the fragment
     */
    private String getAlias(String fragment, int start)
    {
        int fragLength = -1;
        // Now, lets see if it an aliased cast - begin by looking for
        // the first occurrence of the word "as" in the fragment
        int aliasStart = fragment.indexOf("as", start);
        // This is the first "as" at or after start, even inside a longer word. A match at index 0
        // or at the very end of the fragment is ignored, and in that case the result is null.
        if (aliasStart > 0 && aliasStart + 2 < fragment.length())
        {
            fragLength = fragment.length();
            // Find the first non-white space, non-null character
            // Increase the alias start by two, past "as"
            char next = fragment.charAt(aliasStart += 2);
            // This skips the whitespace after "as". The pre-increment stops at the last index so
            // charAt stays in range.
            while (Character.isSpaceChar(next) && (fragLength > ++aliasStart))
            {
                next = fragment.charAt(aliasStart);
            }
            
            // Now walk foward until then next of white space
            // or the close of the cast in order to get the alias
            int aliasEnd = aliasStart;
            // The alias ends at the next whitespace, at ']' or at the end of the fragment. For
            // example, "x as e]" gives "e".
            while ( (Character.isSpaceChar(next) == false) && (next != BLOCK_CLOSE_CHAR) 
                     && (fragLength > ++aliasEnd) )
            {
                next = fragment.charAt(aliasEnd);
            }
            
            return (fragment.substring(aliasStart, aliasEnd));
        }
        return null;
    }
    
    private IStatus createRootAliasHolder(String sdoName, String alias)
    {
        // Check for a duplicate alias
        AliasHolder holder = getAliasHolder(alias);
        if (holder != null)
        {
            return dublicateAliasError(alias);
        }
        
        holder = new RootAliasHolder(alias, sdoName, beanModel);
        addAliasHolder(alias, holder);
        
        return HOLDER_CREATED_STATUS;
    }
    
    private IStatus dublicateAliasError(String alias)
    {
        final String pattern = "Duplicat query alias \"{0}\" detected.";  //$NON-NLS-1$
        return createErrorStatus(pattern, new String[] { alias });
    }

    private IStatus createErrorStatus(String pattern, String[] arguments)
    {
        final String message = MessageFormat.format(pattern, arguments);
        return new Status(IStatus.ERROR, "com.ibm.etools.ejb.sbf", 0, message, null);
    }
    
   
    // =========================================================================
    // Methods for accessing the alias holders
    // =========================================================================
    protected void addAliasHolder(String alias, AliasHolder holder)
    {
        // put replaces any existing holder for the alias. The create methods check for duplicates
        // before calling this.
        aliasMap.put(alias,  holder);
    }
    
    protected AliasHolder getAliasHolder(String alias)
    {
        return (AliasHolder)aliasMap.get(alias);
    }
    
    protected Collection getAliasHolders()
    {
        return aliasMap.values();
    }
    
    protected ContainerManagedEntity getCMP(String alias)
    {
        AliasHolder holder = getAliasHolder(alias);
        if (holder != null)
        {
            return holder.getCMP();
        } 
        return null;
    }
    
    
    protected SDOModel getSDOModel(String alias)
    {
        AliasHolder holder = getAliasHolder(alias);
        if (holder != null)
        {
            return holder.getSdoModel();
        }
        return null;
    }
    
    public boolean hasAnyAliases()
    {
        return (aliasMap.isEmpty() == false);
    }
    
    public boolean hasAlias(String alias)
    {
        return (aliasMap.containsKey(alias));
    }
    
    /**
     * Get the SDO model of the root of the query.  The root
     * of a cast statement is the outer most cast statement,
     * so we have to search all the clauses.
     */
    protected SDOModel getRootSDOModel()
    {
        // An empty map yields null, the same result as having no root holder.
        if (aliasMap.isEmpty())
        {
            return null;
        }
        
        Iterator iter = aliasMap.values().iterator();
        while (iter.hasNext())
        {
            AliasHolder holder = (AliasHolder)iter.next();
            // HashMap iteration order is unspecified. If more than one holder is a root, which one
            // is returned is not fixed.
            if (holder.isRoot())
            {
                return holder.getSdoModel();
            }
        }
        return null;
    }
    
    /**
     * Get a list of all the SDO Models that are in the defined alias
     * holders.  This method does NOT descend into the SDO Model 
     * structure to do so.  
     */
    protected List getDefinedSDOModels()
    {
        // The shared immutable empty list is returned here. Callers must not add to it.
        if (aliasMap.isEmpty())
        {
            return Collections.EMPTY_LIST;
        }
        
        List sdoModels = new ArrayList(aliasMap.size());
        Iterator iter = aliasMap.values().iterator();
        while (iter.hasNext())
        {
            AliasHolder holder = (AliasHolder)iter.next();
            // This holds one entry per alias holder, in HashMap order. Nested models are not
            // included.
            sdoModels.add(holder.getSdoModel());
        }
        return sdoModels;
    }

    /**
     * Tweak the passed in alias until is not a duplicate
     */
    protected String ensureUniqueAlias(String someAlias)
    {
        int i = 0;
        String unique = someAlias;
        while (aliasMap.containsKey(unique))
        {
            // The counter is appended to the already extended string, not to the original alias.
            // For example, "a" becomes "a1" and then "a12", not "a2".
            unique = unique + ++i;            
        }
        return unique;
    }
    
    
}
