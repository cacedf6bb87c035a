package com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.util;

import com.ibm.rational.ttt.common.models.core.prefs.CorePrefs;

/**
 * How much of a received message is read (bytes), by kind; each is a preference of the models core
 * plug-in (CorePrefs) of the name given, 10 MB when not set.
 */
public final class ScalabilityConstants {
	private static final ScalabilityConstants INSTANCE = new ScalabilityConstants();
	/**
	 * 10 * 1024 * 1024 = 10,485,760 bytes, used for any of the four preferences that is not set.
	 */
	private static final int DEFAULT = 10 * 1024 * 1024;

	/**
	 * Nothing is cached: each getter reads its preference again on every call. The preference is
	 * an int, so no limit can exceed Integer.MAX_VALUE bytes even though the getters return long.
	 */
	public static ScalabilityConstants getInstance() {
		return INSTANCE;
	}

	/** Above this a payload is not parsed as XML (MaxSizeXmlReceived). */
	public long getLengthForMAX_SIZE_MESSAGE_XML_RECEIVED() {
		return CorePrefs.GetInt("MaxSizeXmlReceived", DEFAULT);
	}

	/** MaxSizeTextReceived. */
	public long getLengthForMAX_SIZE_MESSAGE_TXT_RECEIVED() {
		return CorePrefs.GetInt("MaxSizeTextReceived", DEFAULT);
	}

	/** A payload read from a transport (MaxSizeItemsReceived). */
	public long getLengthForMAX_SIZE_MESSAGE_ITEMS_RECEIVED() {
		return CorePrefs.GetInt("MaxSizeItemsReceived", DEFAULT);
	}

	/** An attachment (MaxSizeAttachmentReceived). */
	public long getLengthForMAX_SIZE_ATTACHMENT_MESSAGE_ITEMS_RECEIVED() {
		return CorePrefs.GetInt("MaxSizeAttachmentReceived", DEFAULT);
	}
}
