package com.ibm.rational.llc.common.report;

/** The settings a coverage report is read and generated with. */
public interface IReportGenerationConfiguration {
}
