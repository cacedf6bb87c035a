/*
 * Gives compiling code an MM_GCExtensionsBase to link against: a constant RUNTIME flag, a long
 * SIZEOF and a long run of int fields whose names end in Offset_, all set to zero by one static
 * initializer that then throws. Only RUNTIME is a constant variable, so it is the one value the
 * compiler copies into callers. Every other field is read by name through a static field access.
 * That access resolves against whichever MM_GCExtensionsBase is loaded when the caller runs, and
 * it initializes that class first. With this class loaded, that first read ends in an error
 * instead of a value. Inside the static block, all the assignments run first and the throw comes
 * last.
 */
package com.ibm.j9ddr.vm29.structure;

/**
 * Compile-time stub: the dump reader supplies the real class at run time. The fields are blank
 * finals, so callers read them from the class they run with; initializing this one always throws.
 */
public final class MM_GCExtensionsBase {
	/**
	 * RUNTIME is initialized with a constant expression, so it is a constant variable: the Java
	 * compiler copies false into every class that reads it, and such a read neither looks this
	 * field up at run time nor triggers initialization of this class. A runtime class carrying a
	 * different RUNTIME value does not change callers that were already compiled; only code
	 * compiled against that class sees its value.
	 */
	public static final boolean RUNTIME = false;
	/**
	 * SIZEOF has no initializer in its declaration, so it is not a constant and a caller compiles
	 * to a static field read of MM_GCExtensionsBase.SIZEOF. As an active use, that read runs the
	 * loaded class's static initializer before returning anything. With this stub loaded, the
	 * initializer throws and no value is returned.
	 */
	public static final long SIZEOF;
	/**
	 * A single declaration carries every int field, so all of them share public static final and
	 * none has an initializer. Like SIZEOF, each is read by name at run time, and the first such
	 * read initializes the loaded class. A blank final may be assigned only while it is definitely
	 * unassigned, so repeating any of these names on a left-hand side in the block below is a
	 * compile-time error.
	 */
	public static final int _RTC_FrequencyOffset_, __backOutStateOffset_,
		__concurrentGlobalGCInProgressOffset_, __forceRandomBackoutsAfterScanOffset_,
		__forceRandomBackoutsAfterScanPeriodOffset_, __forgeOffset_, __globalCollectorOffset_,
		__guaranteedNurseryEndOffset_, __guaranteedNurseryStartOffset_,
		__holdRandomThreadBeforeHandlingWorkUnitOffset_,
		__holdRandomThreadBeforeHandlingWorkUnitPeriodOffset_, __isMetronomeGCOffset_,
		__isRememberedSetInOverflowOffset_, __isSegregatedHeapOffset_, __isStandardGCOffset_,
		__isVLHGCOffset_, __lazyCollectorInitOffset_, __lightweightNonReentrantLockPoolMutexOffset_,
		__lightweightNonReentrantLockPoolOffset_, __masterThreadCpuTimeNanosOffset_,
		__masterThreadTenureTLHRemainderBaseOffset_, __masterThreadTenureTLHRemainderTopOffset_,
		__numaManagerOffset_, __omrVMOffset_, __tenureBaseOffset_, __tenureSizeOffset_,
		_absoluteMinimumNewSubSpaceSizeOffset_, _absoluteMinimumOldSubSpaceSizeOffset_,
		_aggressiveOffset_, _aliasInhibitingThresholdPercentageOffset_,
		_allocationCacheIncrementSizeOffset_, _allocationCacheInitialSizeOffset_,
		_allocationCacheMaximumSizeOffset_, _allocationCacheMinimumSizeOffset_,
		_allocationIncrementOffset_, _allocationIncrementSetByUserOffset_, _allocationStatsOffset_,
		_allocationTrackerFlushThresholdOffset_, _allocationTrackerMaxThresholdOffset_,
		_allocationTrackerMaxTotalErrorOffset_, _allowMergedSpacesOffset_,
		_alwaysCallReadBarrierOffset_, _alwaysCallWriteBarrierOffset_, _arrayletsPerRegionOffset_,
		_batchClearTLHOffset_, _beatMicroOffset_, _bufferedLoggingOffset_,
		_bytesAllocatedMostOffset_, _cacheListSplitOffset_, _cardCleanPass2BoostOffset_,
		_cardCleaningPassesOffset_, _cardTableOffset_, _classLoaderRememberedSetOffset_,
		_collectorLanguageInterfaceOffset_, _compactGroupPersistentStatsOffset_,
		_compactOnGlobalGCOffset_, _compactOnIdleOffset_, _compactOnSystemGCOffset_,
		_compactToSatisfyAllocateOffset_, _compressedCardTableOffset_, _concurrentBackgroundOffset_,
		_concurrentKickoffEnabledOffset_, _concurrentKickoffTenuringHeadroomOffset_,
		_concurrentLevelOffset_, _concurrentMarkOffset_, _concurrentMeteringOffset_,
		_concurrentScavengerAllocDeviationBoostOffset_,
		_concurrentScavengerBackgroundThreadsForcedOffset_,
		_concurrentScavengerBackgroundThreadsOffset_, _concurrentScavengerForcedOffset_,
		_concurrentScavengerHWSupportOffset_, _concurrentScavengerOffset_,
		_concurrentScavengerPageSectionSizeOffset_, _concurrentScavengerPageStartAddressOffset_,
		_concurrentScavengerSlackOffset_, _concurrentSlackFragmentationAdjustmentWeightOffset_,
		_concurrentSlackOffset_, _concurrentSweepOffset_, _concurrentSweepingEnabledOffset_,
		_concurrentTracingEnabledOffset_, _configurationOffset_, _configurationOptionsOffset_,
		_copyScanRatioOffset_, _currentEnvironmentCountOffset_, _darkMatterCompactThresholdOffset_,
		_darkMatterSampleRateOffset_, _debugConcurrentMarkOffset_,
		_debugConcurrentScavengerPageAlignmentOffset_, _debugDynamicNewSpaceSizingOffset_,
		_debugLOAAllocateOffset_, _debugLOAFreelistOffset_, _debugOffset_,
		_debugTiltedScavengeOffset_, _debugWriteBarrierOffset_, _defaultSizeClassesOffset_,
		_didGlobalGCOffset_, _dirtCardDuringRSScanOffset_, _disableExplicitGCOffset_,
		_disableInlineCacheForAllocationThresholdOffset_, _dispatcherOffset_,
		_distanceToYieldTimeCheckOffset_, _dnssAvoidMovingObjectsOffset_,
		_dnssExpectedTimeRatioMaximumOffset_, _dnssExpectedTimeRatioMinimumOffset_,
		_dnssMaximumContractionOffset_, _dnssMaximumExpansionOffset_,
		_dnssMinimumContractionOffset_, _dnssMinimumExpansionOffset_,
		_dnssWeightedTimeRatioFactorDecreaseOffset_,
		_dnssWeightedTimeRatioFactorIncreaseLargeOffset_,
		_dnssWeightedTimeRatioFactorIncreaseMediumOffset_,
		_dnssWeightedTimeRatioFactorIncreaseSmallOffset_,
		_doFrequentObjectAllocationSamplingOffset_, _doOutOfLineAllocationTraceOffset_,
		_dynamicNewSpaceSizingOffset_, _enableHybridMemoryPoolOffset_, _enableSplitHeapOffset_,
		_environmentsOffset_, _estimateFragmentationOffset_, _excessiveGCEnabledOffset_,
		_excessiveGCFreeSizeRatioOffset_, _excessiveGCLevelOffset_, _excessiveGCStatsOffset_,
		_excessiveGCnewRatioWeightOffset_, _excessiveGCratioOffset_, _extraYieldOffset_,
		_fixHeapForWalkOffset_, _fixedAllocationIncrementOffset_,
		_forcedShiftingCompressionAmountOffset_, _freeEntrySizeClassStatsSimulatedOffset_,
		_freeMemoryProfileMaxSizeClassesOffset_, _freeOldHeapSizeOnLastGlobalGCOffset_,
		_frequentObjectAllocationSamplingDepthOffset_, _frequentObjectAllocationSamplingRateOffset_,
		_frequentObjectsStatsOffset_, _fvtest_alwaysApplyOverflowRoundingOffset_,
		_fvtest_backoutCounterOffset_, _fvtest_concurrentCardTablePreparationDelayOffset_,
		_fvtest_disableExplictMasterThreadOffset_, _fvtest_disableInlineAllocationOffset_,
		_fvtest_enableClassStaticsReadBarrierVerificationOffset_,
		_fvtest_enableHeapReadBarrierVerificationOffset_,
		_fvtest_enableJNIGlobalWeakReadBarrierVerificationOffset_,
		_fvtest_enableMonitorObjectsReadBarrierVerificationOffset_,
		_fvtest_enableReadBarrierVerificationOffset_,
		_fvtest_forceCardTableCommitFailureCounterOffset_,
		_fvtest_forceCardTableCommitFailureOffset_,
		_fvtest_forceCardTableDecommitFailureCounterOffset_,
		_fvtest_forceCardTableDecommitFailureOffset_,
		_fvtest_forceConcurrentTLHMarkMapCommitFailureCounterOffset_,
		_fvtest_forceConcurrentTLHMarkMapCommitFailureOffset_,
		_fvtest_forceConcurrentTLHMarkMapDecommitFailureCounterOffset_,
		_fvtest_forceConcurrentTLHMarkMapDecommitFailureOffset_,
		_fvtest_forceCopyForwardHybridRatioOffset_, _fvtest_forceExcessiveAllocFailureAfterOffset_,
		_fvtest_forceMarkMapCommitFailureCounterOffset_, _fvtest_forceMarkMapCommitFailureOffset_,
		_fvtest_forceMarkMapDecommitFailureCounterOffset_,
		_fvtest_forceMarkMapDecommitFailureOffset_, _fvtest_forceNurseryResizeOffset_,
		_fvtest_forceOldResizeOffset_, _fvtest_forcePoisonEvacuateOffset_,
		_fvtest_forceReferenceChainWalkerMarkMapCommitFailureCounterOffset_,
		_fvtest_forceReferenceChainWalkerMarkMapCommitFailureOffset_,
		_fvtest_forceScavengerBackoutOffset_,
		_fvtest_forceSweepChunkArrayCommitFailureCounterOffset_,
		_fvtest_forceSweepChunkArrayCommitFailureOffset_, _fvtest_nurseryResizeCounterOffset_,
		_fvtest_oldResizeCounterOffset_, _fvtest_scanCacheCountOffset_,
		_fvtest_tarokFirstContextOffset_, _fvtest_tarokForceNUMANodeOffset_,
		_fvtest_tarokVerifyMarkMapClosureOffset_, _fvtest_verifyHeapAboveOffset_,
		_fvtest_verifyHeapBelowOffset_, _gcExclusiveAccessMutexOffset_,
		_gcExclusiveAccessThreadIdOffset_, _gcInitialTriggerOffset_, _gcModeStringOffset_,
		_gcOnIdleCompactThresholdOffset_, _gcOnIdleOffset_, _gcStatsMutexOffset_,
		_gcThreadCountForcedOffset_, _gcThreadCountOffset_, _gcTriggerOffset_,
		_gcmetadataPageFlagsOffset_, _gcmetadataPageSizeOffset_, _globalAllocationManagerOffset_,
		_globalGCStatsOffset_, _globalMaximumContractionOffset_, _globalMinimumContractionOffset_,
		_globalVLHGCStatsOffset_, _headRoomOffset_, _heapAlignmentOffset_,
		_heapBaseForBarrierRange0Offset_, _heapCeilingOffset_,
		_heapContractionGCTimeThresholdOffset_, _heapContractionStabilizationCountOffset_,
		_heapExpansionGCTimeThresholdOffset_, _heapExpansionMaximumSizeOffset_,
		_heapExpansionMinimumSizeOffset_, _heapExpansionStabilizationCountOffset_,
		_heapFreeMaximumRatioDivisorOffset_, _heapFreeMaximumRatioMultiplierOffset_,
		_heapFreeMinimumRatioDivisorOffset_, _heapFreeMinimumRatioMultiplierOffset_,
		_heapInitializationFailureReasonOffset_, _heapOffset_, _heapRegionManagerOffset_,
		_heapSizeForBarrierRange0Offset_, _heapSizeStartupHintConservativeFactorOffset_,
		_heapSizeStartupHintWeightNewValueOffset_, _highAllocationThresholdOffset_,
		_hrtPeriodMicroOffset_, _idleMinimumFreeOffset_, _incrementScavengerStatsOffset_,
		_indexableObjectModelOffset_, _initialMemorySizeOffset_,
		_instrumentableAllocateHookEnabledOffset_, _interRegionRememberedSetOffset_,
		_isRecursiveGCOffset_, _itPeriodMicroOffset_,
		_largeObjectAllocationProfilingSizeClassRatioOffset_,
		_largeObjectAllocationProfilingThresholdOffset_, _largeObjectAllocationProfilingTopKOffset_,
		_largeObjectAllocationProfilingVeryLargeObjectSizeClassOffset_,
		_largeObjectAllocationProfilingVeryLargeObjectThresholdOffset_,
		_largeObjectAreaInitialRatioOffset_, _largeObjectAreaMaximumRatioOffset_,
		_largeObjectAreaMinimumRatioOffset_, _largeObjectAreaOffset_,
		_largeObjectMinimumSizeOffset_, _largePageFailOnErrorOffset_,
		_largePageFailedToSatisfyOffset_, _largePageWarnOnErrorOffset_,
		_lastGlobalGCFreeBytesLOAOffset_, _lastGlobalGCFreeBytesOffset_, _lnrlOptionsOffset_,
		_loaFreeHistorySizeOffset_, _lowAllocationThresholdOffset_, _lowMinimumOffset_,
		_managedAllocationContextCountOffset_, _markingArraySplitMaximumAmountOffset_,
		_markingArraySplitMinimumAmountOffset_, _maxNewSpaceSizeOffset_, _maxOldSpaceSizeOffset_,
		_maxScavengeBeforeGlobalOffset_, _maxSizeDefaultMemorySpaceOffset_, _memoryManagerOffset_,
		_memoryMaxOffset_, _minArraySizeToSetAsScannedOffset_, _minNewSpaceSizeOffset_,
		_minOldSpaceSizeOffset_, _minimumFreeEntrySizeOffset_, _mixedObjectModelOffset_,
		_newSpaceSizeOffset_, _newThreadAllocationColorOffset_, _noCompactOnGlobalGCOffset_,
		_nocompactOnSystemGCOffset_, _nonDeterministicSweepOffset_, _numaForcedOffset_,
		_objectModelOffset_, _oldHeapSizeOnLastGlobalGCOffset_, _oldSpaceSizeOffset_,
		_omrHookInterfaceOffset_, _oolObjectSamplingBytesGranularityOffset_,
		_optimizeConcurrentWBOffset_, _overflowCacheCountOffset_, _overflowSafeAllocSizeOffset_,
		_overrideHiresTimerCheckOffset_, _packetListSplitOffset_, _padToPageSizeOffset_,
		_parSweepChunkSizeOffset_, _payAllocationTaxOffset_, _preferredHeapBaseOffset_,
		_previousMarkMapOffset_, _privateHookInterfaceOffset_, _processLargeAllocateStatsOffset_,
		_realtimeGCOffset_, _referenceChainWalkerMarkMapOffset_, _regionSizeOffset_,
		_rememberedSetCardBucketPoolOffset_, _rememberedSetOffset_, _requestedPageFlagsOffset_,
		_requestedPageSizeOffset_, _rootScannerStatsEnabledOffset_, _rootScannerStatsUsedOffset_,
		_sATBBarrierRememberedSetOffset_, _scavengerAlignHotFieldsOffset_,
		_scavengerCollectorExpandRatioOffset_, _scavengerEnabledOffset_,
		_scavengerFailedTenureThresholdOffset_, _scavengerMaximumCollectorExpandSizeOffset_,
		_scavengerOffset_, _scavengerRsoScanUnsafeOffset_, _scavengerScanCacheMaximumSizeOffset_,
		_scavengerScanCacheMinimumSizeOffset_, _scavengerScanOrderingOffset_,
		_scavengerStatsOffset_, _scvArraySplitMaximumAmountOffset_,
		_scvArraySplitMinimumAmountOffset_, _scvTenureAdaptiveTenureAgeOffset_,
		_scvTenureFixedTenureAgeOffset_, _scvTenureRatioHighOffset_, _scvTenureRatioLowOffset_,
		_scvTenureStrategyAdaptiveOffset_, _scvTenureStrategyFixedOffset_,
		_scvTenureStrategyHistoryOffset_, _scvTenureStrategyLookbackOffset_,
		_scvTenureStrategySurvivalThresholdOffset_, _shadowHeapBaseOffset_,
		_shadowHeapHandleOffset_, _shadowHeapTopOffset_, _shouldAllowShiftingCompressionOffset_,
		_shouldForceSpecifiedShiftingCompressionOffset_, _softMxOffset_,
		_softwareRangeCheckReadBarrierOffset_, _splitAvailableListSplitAmountOffset_,
		_splitFreeListNumberChunksPreparedOffset_, _splitFreeListSplitAmountOffset_,
		_splitHeapSectionOffset_, _suballocatorCommitSizeOffset_, _suballocatorInitialSizeOffset_,
		_survivorSpaceMaximumSizeRatioOffset_, _survivorSpaceMinimumSizeRatioOffset_,
		_sweepCostToCheckYieldOffset_, _sweepHeapSectioningOffset_,
		_sweepPoolManagerAddressOrderedListOffset_, _sweepPoolManagerBumpPointerOffset_,
		_sweepPoolManagerSmallObjectAreaOffset_, _synchronousGCOnOOMOffset_,
		_targetUtilizationPercentageOffset_, _tarokAllocationAgeEnabledOffset_,
		_tarokAllocationAgeExponentBaseOffset_, _tarokAllocationAgeUnitOffset_,
		_tarokAttachedThreadsAreCommonOffset_, _tarokAutomaticDefragmentEmptinessThresholdOffset_,
		_tarokAutomaticGMPIntermissionOffset_, _tarokConcurrentMarkingCostWeightOffset_,
		_tarokCopyForwardFragmentationTargetOffset_, _tarokCoreSamplingAbsoluteBudgetOffset_,
		_tarokCoreSamplingPercentageBudgetOffset_, _tarokDebugEnabledOffset_,
		_tarokDefragmentEmptinessThresholdOffset_,
		_tarokDynamicCollectionSetSelectionAbsoluteBudgetOffset_,
		_tarokDynamicCollectionSetSelectionPercentageBudgetOffset_,
		_tarokEnableCardScrubbingOffset_, _tarokEnableCompressedCardTableOffset_,
		_tarokEnableConcurrentGMPOffset_, _tarokEnableCopyForwardHybridOffset_,
		_tarokEnableDynamicCollectionSetSelectionOffset_, _tarokEnableExpensiveAssertionsOffset_,
		_tarokEnableIncrementalClassGCOffset_, _tarokEnableIncrementalGMPOffset_,
		_tarokEnableLeafFirstCopyingOffset_, _tarokEnableScoreBasedAtomicCompactOffset_,
		_tarokEnableStableRegionDetectionOffset_, _tarokForceKickoffHeadroomInBytesOffset_,
		_tarokGMPIntermissionOffset_, _tarokGlobalMarkIncrementTimeMillisOffset_,
		_tarokIdealEdenMaximumBytesOffset_, _tarokIdealEdenMinimumBytesOffset_,
		_tarokKickoffHeadroomInBytesOffset_, _tarokKickoffHeadroomRegionRateOffset_,
		_tarokMaximumAgeInBytesOffset_, _tarokMaximumNurseryAgeInBytesOffset_,
		_tarokMinimumGMPWorkTargetBytesOffset_, _tarokNurseryMaxAgeOffset_,
		_tarokPGCShouldCopyForwardOffset_, _tarokPGCShouldMarkCompactOffset_,
		_tarokPGCtoGMPDenominatorOffset_, _tarokPGCtoGMPNumeratorOffset_, _tarokRegionMaxAgeOffset_,
		_tarokRememberedSetCardListMaxSizeOffset_, _tarokRememberedSetCardListSizeOffset_,
		_tarokReserveRegionsFromCollectionSetOffset_, _tarokTailCandidateListSortOrderOffset_,
		_tarokTgcEnableRememberedSetDuplicateDetectionOffset_,
		_tarokTgcSetSelectionDataTableOffset_, _tarokUseProjectedSurvivalCollectionSetOffset_,
		_tarokWorkSplittingPeriodOffset_, _tenureBytesDeviationBoostOffset_,
		_tiltedScavengeMaximumIncreaseOffset_, _tiltedScavengeOffset_, _timeWindowMicroOffset_,
		_tlhIncrementSizeOffset_, _tlhInitialSizeOffset_, _tlhMaximumSizeOffset_,
		_tlhMinimumSizeOffset_, _tlhSurvivorDiscardThresholdOffset_,
		_tlhTenureDiscardThresholdOffset_, _traceCostToCheckYieldOffset_,
		_trackMutatorThreadCategoryOffset_, _usablePhysicalMemoryOffset_, _useGCStartupHintsOffset_,
		_verboseExtensionsOffset_, _verboseGCManagerOffset_, _verboseNewFormatOffset_,
		_verboseOffset_, _verbosegcCycleTimeOffset_, _vmThreadAllocatedMostOffset_,
		_workpacketCountOffset_, _xxxOffset_;

	static {
		// SIZEOF is a long, hence the 0L literal; the int fields take the int literal 0. No code
		// outside this block reads these zeros, because the block throws before initialization of
		// the class completes. SIZEOF sits on its own line because the value of an assignment has
		// the type of its left-hand side. If SIZEOF were placed at the right end of an int chain,
		// the chain would carry a long, and a long cannot be stored into an int without a cast.
		SIZEOF = 0L;
		// A chained assignment groups to the right. Here __concurrentGlobalGCInProgressOffset_
		// receives 0 first, the value of that assignment (int 0) is stored into
		// __backOutStateOffset_, and that result is stored into _RTC_FrequencyOffset_. All three
		// end up 0, and each is written exactly once.
		_RTC_FrequencyOffset_ = __backOutStateOffset_ = __concurrentGlobalGCInProgressOffset_ = 0;
		__forceRandomBackoutsAfterScanOffset_ = __forceRandomBackoutsAfterScanPeriodOffset_ = 0;
		// Each line is an independent statement, and no assignment in this block reads another
		// field. Moving a name to another line, or reordering the lines, therefore leaves every
		// field with the same zero.
		__forgeOffset_ = __globalCollectorOffset_ = __guaranteedNurseryEndOffset_ = 0;
		__guaranteedNurseryStartOffset_ = __holdRandomThreadBeforeHandlingWorkUnitOffset_ = 0;
		__holdRandomThreadBeforeHandlingWorkUnitPeriodOffset_ = __isMetronomeGCOffset_ = 0;
		__isRememberedSetInOverflowOffset_ = __isSegregatedHeapOffset_ = 0;
		__isStandardGCOffset_ = __isVLHGCOffset_ = __lazyCollectorInitOffset_ = 0;
		// A line that assigns a single name has the same effect on that field as a place in a
		// chain; only the layout differs.
		__lightweightNonReentrantLockPoolMutexOffset_ = 0;
		__lightweightNonReentrantLockPoolOffset_ = __masterThreadCpuTimeNanosOffset_ = 0;
		__masterThreadTenureTLHRemainderBaseOffset_ = 0;
		__masterThreadTenureTLHRemainderTopOffset_ = __numaManagerOffset_ = __omrVMOffset_ = 0;
		__tenureBaseOffset_ = __tenureSizeOffset_ = _absoluteMinimumNewSubSpaceSizeOffset_ = 0;
		_absoluteMinimumOldSubSpaceSizeOffset_ = _aggressiveOffset_ = 0;
		_aliasInhibitingThresholdPercentageOffset_ = _allocationCacheIncrementSizeOffset_ = 0;
		_allocationCacheInitialSizeOffset_ = _allocationCacheMaximumSizeOffset_ = 0;
		_allocationCacheMinimumSizeOffset_ = _allocationIncrementOffset_ = 0;
		// Because each blank final can appear on a left-hand side at most once and still compile,
		// searching this block for a field's name finds the one statement that sets it.
		_allocationIncrementSetByUserOffset_ = _allocationStatsOffset_ = 0;
		_allocationTrackerFlushThresholdOffset_ = _allocationTrackerMaxThresholdOffset_ = 0;
		_allocationTrackerMaxTotalErrorOffset_ = _allowMergedSpacesOffset_ = 0;
		_alwaysCallReadBarrierOffset_ = _alwaysCallWriteBarrierOffset_ = 0;
		_arrayletsPerRegionOffset_ = _batchClearTLHOffset_ = _beatMicroOffset_ = 0;
		_bufferedLoggingOffset_ = _bytesAllocatedMostOffset_ = _cacheListSplitOffset_ = 0;
		_cardCleanPass2BoostOffset_ = _cardCleaningPassesOffset_ = _cardTableOffset_ = 0;
		_classLoaderRememberedSetOffset_ = _collectorLanguageInterfaceOffset_ = 0;
		_compactGroupPersistentStatsOffset_ = _compactOnGlobalGCOffset_ = 0;
		_compactOnIdleOffset_ = _compactOnSystemGCOffset_ = _compactToSatisfyAllocateOffset_ = 0;
		_compressedCardTableOffset_ = _concurrentBackgroundOffset_ = 0;
		_concurrentKickoffEnabledOffset_ = _concurrentKickoffTenuringHeadroomOffset_ = 0;
		_concurrentLevelOffset_ = _concurrentMarkOffset_ = _concurrentMeteringOffset_ = 0;
		_concurrentScavengerAllocDeviationBoostOffset_ = 0;
		_concurrentScavengerBackgroundThreadsForcedOffset_ = 0;
		_concurrentScavengerBackgroundThreadsOffset_ = _concurrentScavengerForcedOffset_ = 0;
		_concurrentScavengerHWSupportOffset_ = _concurrentScavengerOffset_ = 0;
		_concurrentScavengerPageSectionSizeOffset_ = 0;
		_concurrentScavengerPageStartAddressOffset_ = _concurrentScavengerSlackOffset_ = 0;
		_concurrentSlackFragmentationAdjustmentWeightOffset_ = _concurrentSlackOffset_ = 0;
		_concurrentSweepOffset_ = _concurrentSweepingEnabledOffset_ = 0;
		_concurrentTracingEnabledOffset_ = _configurationOffset_ = 0;
		_configurationOptionsOffset_ = _copyScanRatioOffset_ = 0;
		_currentEnvironmentCountOffset_ = _darkMatterCompactThresholdOffset_ = 0;
		_darkMatterSampleRateOffset_ = _debugConcurrentMarkOffset_ = 0;
		_debugConcurrentScavengerPageAlignmentOffset_ = _debugDynamicNewSpaceSizingOffset_ = 0;
		_debugLOAAllocateOffset_ = _debugLOAFreelistOffset_ = _debugOffset_ = 0;
		_debugTiltedScavengeOffset_ = _debugWriteBarrierOffset_ = _defaultSizeClassesOffset_ = 0;
		_didGlobalGCOffset_ = _dirtCardDuringRSScanOffset_ = _disableExplicitGCOffset_ = 0;
		_disableInlineCacheForAllocationThresholdOffset_ = _dispatcherOffset_ = 0;
		_distanceToYieldTimeCheckOffset_ = _dnssAvoidMovingObjectsOffset_ = 0;
		_dnssExpectedTimeRatioMaximumOffset_ = _dnssExpectedTimeRatioMinimumOffset_ = 0;
		_dnssMaximumContractionOffset_ = _dnssMaximumExpansionOffset_ = 0;
		_dnssMinimumContractionOffset_ = _dnssMinimumExpansionOffset_ = 0;
		_dnssWeightedTimeRatioFactorDecreaseOffset_ = 0;
		_dnssWeightedTimeRatioFactorIncreaseLargeOffset_ = 0;
		_dnssWeightedTimeRatioFactorIncreaseMediumOffset_ = 0;
		_dnssWeightedTimeRatioFactorIncreaseSmallOffset_ = 0;
		_doFrequentObjectAllocationSamplingOffset_ = _doOutOfLineAllocationTraceOffset_ = 0;
		_dynamicNewSpaceSizingOffset_ = _enableHybridMemoryPoolOffset_ = 0;
		_enableSplitHeapOffset_ = _environmentsOffset_ = _estimateFragmentationOffset_ = 0;
		_excessiveGCEnabledOffset_ = _excessiveGCFreeSizeRatioOffset_ = 0;
		// Like every other field set here, _excessiveGCLevelOffset_ is a plain int. This file
		// refers to no other class shown alongside it, such as ExcessiveLevel or BackOutState.
		// Running this block therefore loads or initializes none of them.
		_excessiveGCLevelOffset_ = _excessiveGCStatsOffset_ = 0;
		_excessiveGCnewRatioWeightOffset_ = _excessiveGCratioOffset_ = _extraYieldOffset_ = 0;
		_fixHeapForWalkOffset_ = _fixedAllocationIncrementOffset_ = 0;
		_forcedShiftingCompressionAmountOffset_ = _freeEntrySizeClassStatsSimulatedOffset_ = 0;
		_freeMemoryProfileMaxSizeClassesOffset_ = _freeOldHeapSizeOnLastGlobalGCOffset_ = 0;
		_frequentObjectAllocationSamplingDepthOffset_ = 0;
		_frequentObjectAllocationSamplingRateOffset_ = _frequentObjectsStatsOffset_ = 0;
		_fvtest_alwaysApplyOverflowRoundingOffset_ = _fvtest_backoutCounterOffset_ = 0;
		_fvtest_concurrentCardTablePreparationDelayOffset_ = 0;
		_fvtest_disableExplictMasterThreadOffset_ = _fvtest_disableInlineAllocationOffset_ = 0;
		_fvtest_enableClassStaticsReadBarrierVerificationOffset_ = 0;
		_fvtest_enableHeapReadBarrierVerificationOffset_ = 0;
		_fvtest_enableJNIGlobalWeakReadBarrierVerificationOffset_ = 0;
		_fvtest_enableMonitorObjectsReadBarrierVerificationOffset_ = 0;
		_fvtest_enableReadBarrierVerificationOffset_ = 0;
		_fvtest_forceCardTableCommitFailureCounterOffset_ = 0;
		_fvtest_forceCardTableCommitFailureOffset_ = 0;
		_fvtest_forceCardTableDecommitFailureCounterOffset_ = 0;
		_fvtest_forceCardTableDecommitFailureOffset_ = 0;
		_fvtest_forceConcurrentTLHMarkMapCommitFailureCounterOffset_ = 0;
		_fvtest_forceConcurrentTLHMarkMapCommitFailureOffset_ = 0;
		_fvtest_forceConcurrentTLHMarkMapDecommitFailureCounterOffset_ = 0;
		_fvtest_forceConcurrentTLHMarkMapDecommitFailureOffset_ = 0;
		_fvtest_forceCopyForwardHybridRatioOffset_ = 0;
		_fvtest_forceExcessiveAllocFailureAfterOffset_ = 0;
		_fvtest_forceMarkMapCommitFailureCounterOffset_ = 0;
		_fvtest_forceMarkMapCommitFailureOffset_ = 0;
		_fvtest_forceMarkMapDecommitFailureCounterOffset_ = 0;
		_fvtest_forceMarkMapDecommitFailureOffset_ = _fvtest_forceNurseryResizeOffset_ = 0;
		_fvtest_forceOldResizeOffset_ = _fvtest_forcePoisonEvacuateOffset_ = 0;
		_fvtest_forceReferenceChainWalkerMarkMapCommitFailureCounterOffset_ = 0;
		_fvtest_forceReferenceChainWalkerMarkMapCommitFailureOffset_ = 0;
		_fvtest_forceScavengerBackoutOffset_ = 0;
		_fvtest_forceSweepChunkArrayCommitFailureCounterOffset_ = 0;
		_fvtest_forceSweepChunkArrayCommitFailureOffset_ = 0;
		_fvtest_nurseryResizeCounterOffset_ = _fvtest_oldResizeCounterOffset_ = 0;
		_fvtest_scanCacheCountOffset_ = _fvtest_tarokFirstContextOffset_ = 0;
		_fvtest_tarokForceNUMANodeOffset_ = _fvtest_tarokVerifyMarkMapClosureOffset_ = 0;
		_fvtest_verifyHeapAboveOffset_ = _fvtest_verifyHeapBelowOffset_ = 0;
		// All the fields are declared above this block, so assigning them by simple name meets the
		// language's rules on use before declaration. Storing an int literal into a static field
		// cannot throw, so control always reaches the explicit throw at the end.
		_gcExclusiveAccessMutexOffset_ = _gcExclusiveAccessThreadIdOffset_ = 0;
		_gcInitialTriggerOffset_ = _gcModeStringOffset_ = _gcOnIdleCompactThresholdOffset_ = 0;
		_gcOnIdleOffset_ = _gcStatsMutexOffset_ = _gcThreadCountForcedOffset_ = 0;
		_gcThreadCountOffset_ = _gcTriggerOffset_ = _gcmetadataPageFlagsOffset_ = 0;
		_gcmetadataPageSizeOffset_ = _globalAllocationManagerOffset_ = _globalGCStatsOffset_ = 0;
		_globalMaximumContractionOffset_ = _globalMinimumContractionOffset_ = 0;
		_globalVLHGCStatsOffset_ = _headRoomOffset_ = _heapAlignmentOffset_ = 0;
		_heapBaseForBarrierRange0Offset_ = _heapCeilingOffset_ = 0;
		_heapContractionGCTimeThresholdOffset_ = _heapContractionStabilizationCountOffset_ = 0;
		_heapExpansionGCTimeThresholdOffset_ = _heapExpansionMaximumSizeOffset_ = 0;
		_heapExpansionMinimumSizeOffset_ = _heapExpansionStabilizationCountOffset_ = 0;
		_heapFreeMaximumRatioDivisorOffset_ = _heapFreeMaximumRatioMultiplierOffset_ = 0;
		_heapFreeMinimumRatioDivisorOffset_ = _heapFreeMinimumRatioMultiplierOffset_ = 0;
		_heapInitializationFailureReasonOffset_ = _heapOffset_ = _heapRegionManagerOffset_ = 0;
		_heapSizeForBarrierRange0Offset_ = _heapSizeStartupHintConservativeFactorOffset_ = 0;
		_heapSizeStartupHintWeightNewValueOffset_ = _highAllocationThresholdOffset_ = 0;
		_hrtPeriodMicroOffset_ = _idleMinimumFreeOffset_ = _incrementScavengerStatsOffset_ = 0;
		_indexableObjectModelOffset_ = _initialMemorySizeOffset_ = 0;
		_instrumentableAllocateHookEnabledOffset_ = _interRegionRememberedSetOffset_ = 0;
		_isRecursiveGCOffset_ = _itPeriodMicroOffset_ = 0;
		_largeObjectAllocationProfilingSizeClassRatioOffset_ = 0;
		_largeObjectAllocationProfilingThresholdOffset_ = 0;
		_largeObjectAllocationProfilingTopKOffset_ = 0;
		_largeObjectAllocationProfilingVeryLargeObjectSizeClassOffset_ = 0;
		_largeObjectAllocationProfilingVeryLargeObjectThresholdOffset_ = 0;
		_largeObjectAreaInitialRatioOffset_ = _largeObjectAreaMaximumRatioOffset_ = 0;
		_largeObjectAreaMinimumRatioOffset_ = _largeObjectAreaOffset_ = 0;
		_largeObjectMinimumSizeOffset_ = _largePageFailOnErrorOffset_ = 0;
		_largePageFailedToSatisfyOffset_ = _largePageWarnOnErrorOffset_ = 0;
		_lastGlobalGCFreeBytesLOAOffset_ = _lastGlobalGCFreeBytesOffset_ = 0;
		_lnrlOptionsOffset_ = _loaFreeHistorySizeOffset_ = _lowAllocationThresholdOffset_ = 0;
		_lowMinimumOffset_ = _managedAllocationContextCountOffset_ = 0;
		_markingArraySplitMaximumAmountOffset_ = _markingArraySplitMinimumAmountOffset_ = 0;
		_maxNewSpaceSizeOffset_ = _maxOldSpaceSizeOffset_ = _maxScavengeBeforeGlobalOffset_ = 0;
		_maxSizeDefaultMemorySpaceOffset_ = _memoryManagerOffset_ = _memoryMaxOffset_ = 0;
		_minArraySizeToSetAsScannedOffset_ = _minNewSpaceSizeOffset_ = 0;
		_minOldSpaceSizeOffset_ = _minimumFreeEntrySizeOffset_ = _mixedObjectModelOffset_ = 0;
		_newSpaceSizeOffset_ = _newThreadAllocationColorOffset_ = _noCompactOnGlobalGCOffset_ = 0;
		_nocompactOnSystemGCOffset_ = _nonDeterministicSweepOffset_ = _numaForcedOffset_ = 0;
		_objectModelOffset_ = _oldHeapSizeOnLastGlobalGCOffset_ = _oldSpaceSizeOffset_ = 0;
		_omrHookInterfaceOffset_ = _oolObjectSamplingBytesGranularityOffset_ = 0;
		_optimizeConcurrentWBOffset_ = _overflowCacheCountOffset_ = 0;
		_overflowSafeAllocSizeOffset_ = _overrideHiresTimerCheckOffset_ = 0;
		_packetListSplitOffset_ = _padToPageSizeOffset_ = _parSweepChunkSizeOffset_ = 0;
		_payAllocationTaxOffset_ = _preferredHeapBaseOffset_ = _previousMarkMapOffset_ = 0;
		// Loading this class and initializing it are separate steps. A class loader can load and
		// link it, for example through Class.forName with initialize set to false, without running
		// this block. The block runs only on the first active use, such as reading a non-constant
		// field.
		_privateHookInterfaceOffset_ = _processLargeAllocateStatsOffset_ = _realtimeGCOffset_ = 0;
		_referenceChainWalkerMarkMapOffset_ = _regionSizeOffset_ = 0;
		_rememberedSetCardBucketPoolOffset_ = _rememberedSetOffset_ = 0;
		_requestedPageFlagsOffset_ = _requestedPageSizeOffset_ = 0;
		_rootScannerStatsEnabledOffset_ = _rootScannerStatsUsedOffset_ = 0;
		_sATBBarrierRememberedSetOffset_ = _scavengerAlignHotFieldsOffset_ = 0;
		_scavengerCollectorExpandRatioOffset_ = _scavengerEnabledOffset_ = 0;
		_scavengerFailedTenureThresholdOffset_ = _scavengerMaximumCollectorExpandSizeOffset_ = 0;
		_scavengerOffset_ = _scavengerRsoScanUnsafeOffset_ = 0;
		_scavengerScanCacheMaximumSizeOffset_ = _scavengerScanCacheMinimumSizeOffset_ = 0;
		_scavengerScanOrderingOffset_ = _scavengerStatsOffset_ = 0;
		_scvArraySplitMaximumAmountOffset_ = _scvArraySplitMinimumAmountOffset_ = 0;
		_scvTenureAdaptiveTenureAgeOffset_ = _scvTenureFixedTenureAgeOffset_ = 0;
		_scvTenureRatioHighOffset_ = _scvTenureRatioLowOffset_ = 0;
		_scvTenureStrategyAdaptiveOffset_ = _scvTenureStrategyFixedOffset_ = 0;
		_scvTenureStrategyHistoryOffset_ = _scvTenureStrategyLookbackOffset_ = 0;
		_scvTenureStrategySurvivalThresholdOffset_ = _shadowHeapBaseOffset_ = 0;
		_shadowHeapHandleOffset_ = _shadowHeapTopOffset_ = 0;
		_shouldAllowShiftingCompressionOffset_ = 0;
		_shouldForceSpecifiedShiftingCompressionOffset_ = _softMxOffset_ = 0;
		_softwareRangeCheckReadBarrierOffset_ = _splitAvailableListSplitAmountOffset_ = 0;
		_splitFreeListNumberChunksPreparedOffset_ = _splitFreeListSplitAmountOffset_ = 0;
		_splitHeapSectionOffset_ = _suballocatorCommitSizeOffset_ = 0;
		_suballocatorInitialSizeOffset_ = _survivorSpaceMaximumSizeRatioOffset_ = 0;
		_survivorSpaceMinimumSizeRatioOffset_ = _sweepCostToCheckYieldOffset_ = 0;
		_sweepHeapSectioningOffset_ = _sweepPoolManagerAddressOrderedListOffset_ = 0;
		_sweepPoolManagerBumpPointerOffset_ = _sweepPoolManagerSmallObjectAreaOffset_ = 0;
		// If two threads trigger initialization at the same moment, the JVM lets one of them run
		// this block while the other waits. Once the class is marked as failed, the waiting thread
		// gets NoClassDefFoundError rather than running the block again.
		_synchronousGCOnOOMOffset_ = _targetUtilizationPercentageOffset_ = 0;
		_tarokAllocationAgeEnabledOffset_ = _tarokAllocationAgeExponentBaseOffset_ = 0;
		_tarokAllocationAgeUnitOffset_ = _tarokAttachedThreadsAreCommonOffset_ = 0;
		_tarokAutomaticDefragmentEmptinessThresholdOffset_ = 0;
		_tarokAutomaticGMPIntermissionOffset_ = _tarokConcurrentMarkingCostWeightOffset_ = 0;
		_tarokCopyForwardFragmentationTargetOffset_ = _tarokCoreSamplingAbsoluteBudgetOffset_ = 0;
		_tarokCoreSamplingPercentageBudgetOffset_ = _tarokDebugEnabledOffset_ = 0;
		_tarokDefragmentEmptinessThresholdOffset_ = 0;
		_tarokDynamicCollectionSetSelectionAbsoluteBudgetOffset_ = 0;
		_tarokDynamicCollectionSetSelectionPercentageBudgetOffset_ = 0;
		_tarokEnableCardScrubbingOffset_ = _tarokEnableCompressedCardTableOffset_ = 0;
		_tarokEnableConcurrentGMPOffset_ = _tarokEnableCopyForwardHybridOffset_ = 0;
		_tarokEnableDynamicCollectionSetSelectionOffset_ = 0;
		_tarokEnableExpensiveAssertionsOffset_ = _tarokEnableIncrementalClassGCOffset_ = 0;
		_tarokEnableIncrementalGMPOffset_ = _tarokEnableLeafFirstCopyingOffset_ = 0;
		_tarokEnableScoreBasedAtomicCompactOffset_ = _tarokEnableStableRegionDetectionOffset_ = 0;
		_tarokForceKickoffHeadroomInBytesOffset_ = _tarokGMPIntermissionOffset_ = 0;
		_tarokGlobalMarkIncrementTimeMillisOffset_ = _tarokIdealEdenMaximumBytesOffset_ = 0;
		_tarokIdealEdenMinimumBytesOffset_ = _tarokKickoffHeadroomInBytesOffset_ = 0;
		_tarokKickoffHeadroomRegionRateOffset_ = _tarokMaximumAgeInBytesOffset_ = 0;
		_tarokMaximumNurseryAgeInBytesOffset_ = _tarokMinimumGMPWorkTargetBytesOffset_ = 0;
		_tarokNurseryMaxAgeOffset_ = _tarokPGCShouldCopyForwardOffset_ = 0;
		_tarokPGCShouldMarkCompactOffset_ = _tarokPGCtoGMPDenominatorOffset_ = 0;
		_tarokPGCtoGMPNumeratorOffset_ = _tarokRegionMaxAgeOffset_ = 0;
		_tarokRememberedSetCardListMaxSizeOffset_ = _tarokRememberedSetCardListSizeOffset_ = 0;
		// Reading one of these fields through java.lang.reflect Field.get also initializes the
		// declaring class. Reflection therefore meets the same failure as a direct read.
		_tarokReserveRegionsFromCollectionSetOffset_ = 0;
		_tarokTailCandidateListSortOrderOffset_ = 0;
		_tarokTgcEnableRememberedSetDuplicateDetectionOffset_ = 0;
		_tarokTgcSetSelectionDataTableOffset_ = 0;
		_tarokUseProjectedSurvivalCollectionSetOffset_ = _tarokWorkSplittingPeriodOffset_ = 0;
		_tenureBytesDeviationBoostOffset_ = _tiltedScavengeMaximumIncreaseOffset_ = 0;
		_tiltedScavengeOffset_ = _timeWindowMicroOffset_ = _tlhIncrementSizeOffset_ = 0;
		_tlhInitialSizeOffset_ = _tlhMaximumSizeOffset_ = _tlhMinimumSizeOffset_ = 0;
		_tlhSurvivorDiscardThresholdOffset_ = _tlhTenureDiscardThresholdOffset_ = 0;
		_traceCostToCheckYieldOffset_ = _trackMutatorThreadCategoryOffset_ = 0;
		_usablePhysicalMemoryOffset_ = _useGCStartupHintsOffset_ = _verboseExtensionsOffset_ = 0;
		_verboseGCManagerOffset_ = _verboseNewFormatOffset_ = _verboseOffset_ = 0;
		_verbosegcCycleTimeOffset_ = _vmThreadAllocatedMostOffset_ = _workpacketCountOffset_ = 0;
		// After this statement, every field named in the chains above has been written. Control
		// then falls through to the conditional throw, which ends the block abruptly, so the class
		// is left in an erroneous state instead of becoming initialized.
		_xxxOffset_ = 0;
		// Compile-time stub only; loading it must always fail
		if (true) {
			// IllegalArgumentException is unchecked; a static initializer may not throw a checked
			// exception, so a checked type here would not compile. The JVM wraps this exception in
			// ExceptionInInitializerError for the code that first triggers initialization. Any
			// later attempt to use the class gets NoClassDefFoundError without rerunning the
			// block. The enclosing if (true) keeps the block able to complete normally under the
			// language's reachability rules, which every static initializer must meet; a bare
			// throw as the block's last statement would be rejected by the compiler.
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
