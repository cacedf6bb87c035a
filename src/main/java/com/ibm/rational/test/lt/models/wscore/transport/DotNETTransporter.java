package com.ibm.rational.test.lt.models.wscore.transport;

/**
 * A message transporter for .NET.
 */
public interface DotNETTransporter extends MessageTransporter{
} // DotNETTransporter
