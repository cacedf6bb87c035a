package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.common.notify.Notification;

/**
 * Told by a MofCrawler of each change to an object of its target class.
 */
public interface MofCrawlerListener {
	/**
	 * Each reported change arrives as its own call with one EMF Notification.
	 */
	void notifyCrawlerChangedEvent(Notification notification);
}
