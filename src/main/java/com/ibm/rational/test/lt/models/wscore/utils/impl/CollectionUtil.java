/*
 * Compares collections element by element, matching object arrays by their contents. exactlyEquals
 * needs the same size and order and recurses into nested arrays. equalElements ignores order but
 * counts duplicates: it removes each element of the second collection from a copy of the first,
 * and remove falls back to exactlyEquals for array elements.
 */
package com.ibm.rational.test.lt.models.wscore.utils.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

class CollectionUtil {

	public static boolean exactlyEquals(Collection c1, Collection c2) {
        if(c1.size()!=c2.size())
        	return false;
        Iterator i1=c1.iterator();
        Iterator i2=c2.iterator();
        while(i1.hasNext() && i2.hasNext()){
        	Object o1=i1.next();
        	Object o2=i2.next();
        	if(o1==null){
        		if(o2!=null)
        			return false;
        	}
        	else 
        		if(o1.getClass().isArray()){
        			if(o2==null || !o2.getClass().isArray())
        				return false;
        			if(!exactlyEquals(Arrays.asList((Object[])o1),Arrays.asList((Object[])o2)))
        				return false;
        		}
        		else if(!o1.equals(o2))
        			return false;
        }
        // Once the sizes match, both iterators should end together; if either still has elements
        // the result is false.
        return (!i1.hasNext() && !i2.hasNext());
	}

	public static boolean equalElements(Collection c1, Collection c2) {
        List l1 = new ArrayList(c1);
        //checks that the elements of c2 exist in l1
        for (Iterator it2 = c2.iterator(); it2.hasNext();) {
			Object elt2 = it2.next();
			// Each match uses up one element, so [a, a, b] against [a, b, b] leaves [a] after the
			// first b and fails on the second b.
			if(!remove(elt2, l1))
				return false;
		}
        //checks that every element of l1 was matched by an element of c2
        if(l1.size()==0)
	        return true;
        else
        	return false;
		
	}

	private static boolean remove(Object elt2, List l1) {
		boolean ok=l1.remove(elt2);
		// List.remove matches with equals, which is identity for arrays, so an array equal by
		// content is looked for by hand, and only its first match is removed.
		if(!ok && elt2!=null && elt2.getClass().isArray()){
			Collection t2=Arrays.asList((Object[])elt2);
			for (Iterator it = l1.iterator(); it.hasNext();) {
				Object elt1 = it.next();
				if (elt1!=null && elt1.getClass().isArray()) {
					Object[] tt=(Object[])elt1;
					if(CollectionUtil.exactlyEquals(t2,Arrays.asList(tt))){
						it.remove();
						ok=true;
						break;
					}
					
				}
			}
		}
		return ok;
	}

}
