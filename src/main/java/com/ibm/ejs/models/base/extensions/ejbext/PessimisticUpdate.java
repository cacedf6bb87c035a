/*
 * An access type that carries a single pessimistic update hint object.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface PessimisticUpdate extends AccessType {
	PessimisticUpdateHint getHint();
	void setHint(PessimisticUpdateHint value);
}
