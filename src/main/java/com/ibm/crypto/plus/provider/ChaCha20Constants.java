package com.ibm.crypto.plus.provider;

/** Common type of the ChaCha20 classes of this provider. */
interface ChaCha20Constants {
}
