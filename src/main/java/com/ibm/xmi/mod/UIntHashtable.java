package com.ibm.xmi.mod;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A hashtable with <code>int</code> keys. Each bucket holds at most one
 * entry; when a key collides with a different key already in its bucket,
 * the table is rehashed into a bigger one.
 */
public class UIntHashtable implements Cloneable, Serializable {
	
private static final String copyright =  Msg.COPYRIGHT; 

    /**
     * The hash table data.
     */
    private transient UIntHashtableEntry table[];

    /**
     * The number of elements in the UIntHashtable.
     */
    private transient int count;

    /**
     * Rehashes the table when count exceeds this threshold.
     */
    private int threshold;

    /**
     * The load factor for the UIntHashtable.
     */
    private float loadFactor;

    /**
     * Constructs a new, empty UIntHashtable with a default capacity and load
     * factor.
     */
    public UIntHashtable() {
	// The defaults give 101 buckets and a threshold of 75 entries before growth is driven by size.
	this(101, 0.75f);
    }

    /**
     * Constructs a new, empty UIntHashtable with the specified initial
     * capacity and default load factor.
     * 
     * @param initialCapacity the initial capacity of the UIntHashtable.
     */
    public UIntHashtable(int initialCapacity) {
	this(initialCapacity, 0.75f);
    }

    /**
     * Constructs a new, empty UIntHashtable with the specified initial
     * capacity and the specified load factor.
     * 
     * @param initialCapacity the initial capacity of the UIntHashtable.
     * @param loadFactor the load factor of the UIntHashtable.
     * @exception IllegalArgumentException if the initial capacity is not
     *   positive, or if the load factor is nonpositive.
     */
    public UIntHashtable(int initialCapacity, float loadFactor) {
	if (initialCapacity <= 0 || loadFactor <= 0.0)
	    throw new IllegalArgumentException();

	this.loadFactor = loadFactor;
	table = new UIntHashtableEntry[initialCapacity];
	// The threshold is truncated toward zero. Capacity 10 with 0.75 gives 7. Capacity 1 with 0.75
	// gives 0, so the first put() rehashes before inserting.
	threshold = (int)(initialCapacity * loadFactor);
    }

    /**
     * Clears this UIntHashtable so that it contains no keys.
     */
    public void clear() {
	UIntHashtableEntry tab[] = table;
	// The array length is kept, so capacity and threshold stay as they were after clearing.
	for (int index = tab.length; --index >= 0; )
	    tab[index] = null;
	count = 0;
    }
    
    /**
     * Creates a clone of this UIntHashtable. A shallow copy is made,
     * the keys and elements themselves are not cloned.
     *
     * @return a clone of the hashtable.
     */   
    public Object clone() {
	try { 
	    UIntHashtable t = (UIntHashtable)super.clone();
	    // The clone gets its own bucket array, so put() and remove() on one table leave the
	    // other's buckets alone. Each occupied bucket holds the result of its entry's clone().
	    t.table = new UIntHashtableEntry[table.length];
	    for (int i = table.length ; i-- > 0 ; ) {
		t.table[i] = (table[i] != null)
		    ? (UIntHashtableEntry)table[i].clone() : null;
	    }
	    return t;
	} catch (CloneNotSupportedException e) { 
	    // cannot happen, since we are Cloneable
	    throw new InternalError();
	}
    }

    /**
     * Tests if some key maps into the specified value in this UIntHashtable.
     * This operation is more expensive than the <code>containsKey</code>
     * method.
     *
     * @param value a value to search for.
     * @return <code>true</code> if some key maps to the
     *		 <code>value</code> argument in this UIntHashtable as
     *		 determined by the <code>equals</code> method;
     *		 <code>false</code> otherwise.
     * @exception NullPointerException if the value is <code>null</code>.
     * @see     java.lang.Object#equals(java.lang.Object)
     */
    public boolean contains(Object value) {
	if (value == null) {
	    throw new NullPointerException();
	}

	UIntHashtableEntry tab[] = table;
	for (int i = tab.length ; i-- > 0 ;) {
	    // Every bucket is scanned because values are not indexed. equals() is called on the stored
	    // value with the argument.
	    if (tab[i] != null && tab[i].value.equals(value)) {
		return true;
	    }
	}
	return false;
    }

    /**
     * Tests if the <code>int</code> key is mapped to in this UIntHashtable.
     *
     * @param key possible key.
     * @return <code>true</code> if the key is mapped in this
     * 		<code>UIntHashtable</code>; <code>false</code> otherwise.
     */
    public boolean containsKey(int key) {
	// Only the bucket at key modulo capacity is checked, since a bucket holds at most one entry.
	int index = key % table.length;
	if (table[index] != null && table[index].key == key)
	    return true;
	else return false;
    }
	

    /**
     * This is currently not supported within this implementation.
     *
     * @return always <code>null</code>.
     */
    public Enumeration elements() {
      return null;
    }

    /**
     * Returns the value to which the specified key is mapped in this UIntHashtable.
     *
     * @param   key   a key in the hashtable.
     * @return  the value to which the key is mapped in this UIntHashtable;
     *          <code>null</code> if the key is not mapped to any value in
     *          this UIntHashtable.
     * @see     #put(int, java.lang.Object)
     */
    public Object get(int key) {
	UIntHashtableEntry tab[] = table;
	int index = key % tab.length;
	if (tab[index] !=null && tab[index].key == key) {
	    return tab[index].value;
	}
	return null;
    }

    /**
     * Tests if this UIntHashtable maps no keys to values.
     *
     * @return  <code>true</code> if this UIntHashtable maps no keys to values;
     *          <code>false</code> otherwise.
     */
    public boolean isEmpty() {
	return count == 0;
    }

    /**
     * Returns keys in this UIntHashtable.<br>
     *
     * @return  Vector of keys in this UIntHashtable.<br>
     */	
    public Vector keys() {
	Vector retVector = new Vector();
	for (int i=0; i < table.length; i++) {	
	    if (table[i] != null) {
	        // Keys come out in bucket order (ascending key % capacity), not in insertion order.
	        retVector.addElement(new Integer(table[i].key));
	    }
	}	
	return retVector;
    }


    /**
     * Maps the specified <code>key</code> to the specified
     * <code>value</code> in this UIntHashtable. The value cannot be
     * <code>null</code>. <p>
     *
     * The value can be retrieved by calling the <code>get</code> method
     * with a key that is equal to the original key.
     *
     * @param key     the UIntHashtable key.
     * @param value   the value.
     * @return     always <code>null</code>.
     * @exception  NullPointerException  if the value is <code>null</code>.
     * @see     #get(int)
     */
    public Object put(int key, Object value) {
	// Make sure the value is not null
	if (value == null) {
	    throw new NullPointerException();
	}
	UIntHashtableEntry tab[] = table;
	int index = key % tab.length;

	// A different key owns this bucket, so the table grows and the put is retried. Each retry can
	// grow the table again, so one insert may cause several rehashes in a row.
	if (tab[index] != null && tab[index].key !=key) {
		rehash();
		return put(key,value);
	} else if (tab[index] !=null && tab[index].key == key) {
		// For the same key the value is replaced in place. count is unchanged and the old value is
		// not returned.
		UIntHashtableEntry entry = tab[index];
		entry.value = value;
		return null;
	} else {
	// The size check runs only when a new key goes into an empty bucket, so replacing a value
	// never grows the table.
	if (count >= threshold) {
		rehash();
		return put(key,value);
	}

	UIntHashtableEntry entry = new UIntHashtableEntry();
	entry.key = key;
	entry.value = value;

	tab[index] = entry;
	count++;
	return null;
	}
    }

    /**
     * Reconstitute the UIntHashtable instance from the stream.
     */
    private void readObject(ObjectInputStream s)
	 throws IOException, ClassNotFoundException {
	// Read in the threshold and loadfactor
	s.defaultReadObject();

	// Read the original length of the array of UIntHashtable entries
	int origlength = s.readInt();

	// Read the number of elements in the UIntHashtable (size)
	int elements = s.readInt();   

 	// Recreate the table with its original length
 	table = new UIntHashtableEntry[origlength];
      // The count restarts at zero because put() below increments it once per pair read back.
      count = 0;        
	// Read all the key/value pairs
	for (; elements > 0; elements--) {
	    // Pairs are re-inserted through put(), so buckets are recomputed and a collision can grow
	    // the table past the length that was written.
	    int key = s.readInt(); 
	    Object value = s.readObject();	     
	    put(key, value);
      }
     }
	

    /**
     * Rehashes the content of the UIntHashtable into a bigger UIntHashtable.
     * This method is called automatically when the number of keys
     * in the UIntHashtable exceeds this UIntHashtable's capacity
     * and load factor, or when two keys fall into the same bucket.
     */
    protected void rehash() {
	int oldCapacity = table.length;
	UIntHashtableEntry oldTable[] = table;

	// Small tables roughly double (101 becomes 203). Tables of 1000 or more grow by half (1001
	// becomes 1501).
	int newCapacity = (oldCapacity < 1000) ? (oldCapacity * 2 + 1) :
	    (int) (oldCapacity * 1.5f);
	// The capacity is kept odd: 1000 * 1.5 = 1500 becomes 1501.
	if ((newCapacity & 1) == 0) {
	    newCapacity++;
	}

	UIntHashtableEntry newTable[] = new UIntHashtableEntry[newCapacity];

	// The threshold follows the new capacity: 203 buckets at 0.75 gives 152.
	threshold = (int)(newCapacity * loadFactor);
	table = newTable;	
	// Each entry object is reused and placed at key % newCapacity. count is not touched here.
	for (int i = oldCapacity ; i-- > 0 ;) {	
		UIntHashtableEntry old = oldTable[i];
		if (old != null) {			
			int index = old.key % newCapacity;
			newTable[index] = old;		
		}
	}
    }

	

    /**
     * Removes the entry for the specified key from this UIntHashtable.
     *
     * @param   key   the key that needs to be removed.
     * @return  the value to which the key had been mapped in this UIntHashtable,
     *			or <code>null</code> if the key did not have a mapping.
     */
    public Object remove(int key) {
	UIntHashtableEntry tab[] = table;
	int index = key % tab.length;
	UIntHashtableEntry entry = tab[index];
	if (entry !=null && entry.key == key) {
		// Emptying this one bucket is enough, since no other bucket can hold this key.
		tab[index] = null;
		count--;
		return entry.value;
	}
	return null;
    }


    /**
     * Returns the number of keys in this UIntHashtable.
     *
     * @return  the number of keys in this UIntHashtable.
     */
    public int size() {
	return count;     
    }

    /**
     * Returns a string representation of this <tt>UIntHashtable</tt> object,
     * listing each used bucket index with its value.
     */

    public String toString() {	
	int keysize = size();
	int keyUsed =0;
	StringBuffer result = new StringBuffer();
	result.append("{");
	for (int i=0; i<table.length; i++) {
	   if (table[i] != null) {
		keyUsed += 1;
		// The bucket index is printed beside each value, not the key.
		result.append(i+"="+table[i].value);			
			// The separator is left out after the last used bucket, counted against size().
			if (keyUsed < keysize) result.append(", ");
		result.append("\n");
		}
	   }
    	result.append("}"); 
	return result.toString();
     }	

	
    /**
     * Save the state of the UIntHashtable to a stream (i.e., serialize it).
     *
     * @serialData	The <i>capacity</i> of the UIntHashtable (the length of the
     *			bucket array) is emitted (int), followed by the
     *			<i>count</i> of the elements (int), followed by the key
     *			(int) and value (Object) for each key/value pair the
     *                  elements in the UIntHashtable (in no particular order).        
     */

    private void writeObject(ObjectOutputStream s)
	 throws IOException
    {
	// Write out the threshold and loadfactor
	s.defaultWriteObject();

	// Write out length of UIntHashtable's internal data structure
	int origlength = table.length;
	// The capacity goes first so that readObject() can rebuild a bucket array of the same length
	// before inserting.
	s.writeInt(origlength);
	
	// Write out the number of elements in the UIntHashtable
	s.writeInt(count);
	
	// Write out the key/value pairs
	UIntHashtableEntry entry = null;
	// Pairs are written from the highest bucket down.
	for (int index = (table.length)-1; index >= 0; index--) {
		if (table[index] != null) {
	        entry = table[index];
	        s.writeInt(entry.key);		
	        s.writeObject(entry.value);      
		  
		}
		
	    }
    }

}
