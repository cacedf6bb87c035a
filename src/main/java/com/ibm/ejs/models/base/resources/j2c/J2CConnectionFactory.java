package com.ibm.ejs.models.base.resources.j2c;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;

public interface J2CConnectionFactory extends J2EEResourceFactory {
}
