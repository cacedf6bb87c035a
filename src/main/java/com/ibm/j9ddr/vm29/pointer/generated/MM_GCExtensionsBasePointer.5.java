package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.BoolPointer;
import com.ibm.j9ddr.vm29.pointer.UDATAPointer;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Accessors for the fvtest_* fields of the GC extensions structure, each with a value getter
 * and an address-of ("EA") getter.
 */
@GeneratedPointerClass(structureClass=MM_GCExtensionsBase.class)
public class MM_GCExtensionsBasePointer extends MM_BaseVirtualPointer {

	/**
	 * The offsetFieldName string must match the MM_GCExtensionsBase constant used in the body.
	 * Renaming one without the other leaves the annotation naming a different or absent constant.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_fvtest_alwaysApplyOverflowRoundingOffset_", declaredType="bool")
	public  boolean fvtest_alwaysApplyOverflowRounding()
			throws CorruptDataException
		{
			// Unlike the EA form, this getter has no zero-address check of its own; it goes
			// straight to the offset read.
			return getBoolAtOffset(MM_GCExtensionsBase._fvtest_alwaysApplyOverflowRoundingOffset_);
		}

		/**
		 * This is the address-of form of the getter above. It returns a typed pointer rather than
		 * the value, so the field can be located or read later.
		 */
		public BoolPointer fvtest_alwaysApplyOverflowRoundingEA() throws CorruptDataException {
			// A zero base address is refused before any arithmetic, because zero plus the field
			// offset would give a nonzero pointer. That pointer would no longer read as null and
			// would fail only later, far from the cause.
			if (0L == address) {
				throw new NullPointerDereference();
			}
			// Only the address is computed here and nothing is read from the target, so this can
			// succeed even when the field's memory is unreadable. For example, a base of 0x1000
			// and an offset of 0x40 yield a BoolPointer at 0x1040.
			return BoolPointer.cast( address + MM_GCExtensionsBase._fvtest_alwaysApplyOverflowRoundingOffset_);
		}
		
		/**
		 * Declared as uintptr_t, this is read as a full pointer-width word and wrapped in UDATA,
		 * so the value keeps the target's word size.
		 */
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_backoutCounterOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_backoutCounter()
			throws CorruptDataException
		{
			// Each call wraps the raw word in a new UDATA object. Compare results by value, never
			// by reference, or two reads of the same field will look different.
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_backoutCounterOffset_));
		}

		public UDATAPointer fvtest_backoutCounterEA() throws CorruptDataException {
			// A zero base throws here as well. Without the check, the cast below would return a
			// pointer equal to the bare offset; a base of 0 and an offset of 0x18 would give a
			// UDATAPointer at 0x18.
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_backoutCounterOffset_);
		}
		
		/**
		 * Declared as UDATA rather than uintptr_t, but read the same way. Both declared types go
		 * through getUDATAAtOffset and return UDATA, so the choice of type name changes nothing
		 * here.
		 */
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_concurrentCardTablePreparationDelayOffset_", declaredType="UDATA")
		public  UDATA fvtest_concurrentCardTablePreparationDelay()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_concurrentCardTablePreparationDelayOffset_));
		}

		public UDATAPointer fvtest_concurrentCardTablePreparationDelayEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_concurrentCardTablePreparationDelayOffset_);
		}
		
		/**
		 * Bool fields are read with getBoolAtOffset and come back as a Java boolean, not as a
		 * UDATA word.
		 */
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_disableExplictMasterThreadOffset_", declaredType="bool")
		public  boolean fvtest_disableExplictMasterThread()
			throws CorruptDataException
		{
			return getBoolAtOffset(MM_GCExtensionsBase._fvtest_disableExplictMasterThreadOffset_);
		}

		public BoolPointer fvtest_disableExplictMasterThreadEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return BoolPointer.cast( address + MM_GCExtensionsBase._fvtest_disableExplictMasterThreadOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_disableInlineAllocationOffset_", declaredType="bool")
		public  boolean fvtest_disableInlineAllocation()
			throws CorruptDataException
		{
			return getBoolAtOffset(MM_GCExtensionsBase._fvtest_disableInlineAllocationOffset_);
		}

		public BoolPointer fvtest_disableInlineAllocationEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return BoolPointer.cast( address + MM_GCExtensionsBase._fvtest_disableInlineAllocationOffset_);
		}
		
		/**
		 * Declared uintptr_t rather than bool, so a nonzero word of any value is returned
		 * unchanged. No conversion to a flag is done here.
		 */
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_enableClassStaticsReadBarrierVerificationOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_enableClassStaticsReadBarrierVerification()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_enableClassStaticsReadBarrierVerificationOffset_));
		}

		public UDATAPointer fvtest_enableClassStaticsReadBarrierVerificationEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_enableClassStaticsReadBarrierVerificationOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_enableHeapReadBarrierVerificationOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_enableHeapReadBarrierVerification()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_enableHeapReadBarrierVerificationOffset_));
		}

		public UDATAPointer fvtest_enableHeapReadBarrierVerificationEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_enableHeapReadBarrierVerificationOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_enableJNIGlobalWeakReadBarrierVerificationOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_enableJNIGlobalWeakReadBarrierVerification()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_enableJNIGlobalWeakReadBarrierVerificationOffset_));
		}

		public UDATAPointer fvtest_enableJNIGlobalWeakReadBarrierVerificationEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_enableJNIGlobalWeakReadBarrierVerificationOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_enableMonitorObjectsReadBarrierVerificationOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_enableMonitorObjectsReadBarrierVerification()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_enableMonitorObjectsReadBarrierVerificationOffset_));
		}

		public UDATAPointer fvtest_enableMonitorObjectsReadBarrierVerificationEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_enableMonitorObjectsReadBarrierVerificationOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_enableReadBarrierVerificationOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_enableReadBarrierVerification()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_enableReadBarrierVerificationOffset_));
		}

		public UDATAPointer fvtest_enableReadBarrierVerificationEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_enableReadBarrierVerificationOffset_);
		}
		
		/**
		 * This field and the Counter field below are separate words at separate offsets. Reading
		 * one tells nothing about the other, and each has its own EA getter.
		 */
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceCardTableCommitFailureOffset_", declaredType="UDATA")
		public  UDATA fvtest_forceCardTableCommitFailure()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceCardTableCommitFailureOffset_));
		}

		public UDATAPointer fvtest_forceCardTableCommitFailureEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceCardTableCommitFailureOffset_);
		}
		
		/**
		 * This counter is read the same way as the field above, through its own offset constant,
		 * and is returned without any adjustment.
		 */
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceCardTableCommitFailureCounterOffset_", declaredType="UDATA")
		public  UDATA fvtest_forceCardTableCommitFailureCounter()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceCardTableCommitFailureCounterOffset_));
		}

		public UDATAPointer fvtest_forceCardTableCommitFailureCounterEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceCardTableCommitFailureCounterOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceCardTableDecommitFailureOffset_", declaredType="UDATA")
		public  UDATA fvtest_forceCardTableDecommitFailure()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceCardTableDecommitFailureOffset_));
		}

		public UDATAPointer fvtest_forceCardTableDecommitFailureEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceCardTableDecommitFailureOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceCardTableDecommitFailureCounterOffset_", declaredType="UDATA")
		public  UDATA fvtest_forceCardTableDecommitFailureCounter()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceCardTableDecommitFailureCounterOffset_));
		}

		public UDATAPointer fvtest_forceCardTableDecommitFailureCounterEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceCardTableDecommitFailureCounterOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceConcurrentTLHMarkMapCommitFailureOffset_", declaredType="UDATA")
		public  UDATA fvtest_forceConcurrentTLHMarkMapCommitFailure()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceConcurrentTLHMarkMapCommitFailureOffset_));
		}

		public UDATAPointer fvtest_forceConcurrentTLHMarkMapCommitFailureEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceConcurrentTLHMarkMapCommitFailureOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceConcurrentTLHMarkMapCommitFailureCounterOffset_", declaredType="UDATA")
		public  UDATA fvtest_forceConcurrentTLHMarkMapCommitFailureCounter()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceConcurrentTLHMarkMapCommitFailureCounterOffset_));
		}

		public UDATAPointer fvtest_forceConcurrentTLHMarkMapCommitFailureCounterEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceConcurrentTLHMarkMapCommitFailureCounterOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceConcurrentTLHMarkMapDecommitFailureOffset_", declaredType="UDATA")
		public  UDATA fvtest_forceConcurrentTLHMarkMapDecommitFailure()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceConcurrentTLHMarkMapDecommitFailureOffset_));
		}

		public UDATAPointer fvtest_forceConcurrentTLHMarkMapDecommitFailureEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceConcurrentTLHMarkMapDecommitFailureOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceConcurrentTLHMarkMapDecommitFailureCounterOffset_", declaredType="UDATA")
		public  UDATA fvtest_forceConcurrentTLHMarkMapDecommitFailureCounter()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceConcurrentTLHMarkMapDecommitFailureCounterOffset_));
		}

		public UDATAPointer fvtest_forceConcurrentTLHMarkMapDecommitFailureCounterEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceConcurrentTLHMarkMapDecommitFailureCounterOffset_);
		}
		
		/**
		 * The raw word is returned with no range check or scaling. Any meaning as a ratio is left
		 * to the caller.
		 */
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceCopyForwardHybridRatioOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceCopyForwardHybridRatio()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceCopyForwardHybridRatioOffset_));
		}

		public UDATAPointer fvtest_forceCopyForwardHybridRatioEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceCopyForwardHybridRatioOffset_);
		}
		
		/**
		 * The stored word is returned as is, so a zero in the target comes back as a UDATA of
		 * zero, not as an absent value.
		 */
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceExcessiveAllocFailureAfterOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceExcessiveAllocFailureAfter()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceExcessiveAllocFailureAfterOffset_));
		}

		public UDATAPointer fvtest_forceExcessiveAllocFailureAfterEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceExcessiveAllocFailureAfterOffset_);
		}
		
		/**
		 * This field is declared uintptr_t while the card table fields above are declared UDATA.
		 * All of them are read the same way and return UDATA.
		 */
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceMarkMapCommitFailureOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceMarkMapCommitFailure()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceMarkMapCommitFailureOffset_));
		}

		public UDATAPointer fvtest_forceMarkMapCommitFailureEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceMarkMapCommitFailureOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceMarkMapCommitFailureCounterOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceMarkMapCommitFailureCounter()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceMarkMapCommitFailureCounterOffset_));
		}

		public UDATAPointer fvtest_forceMarkMapCommitFailureCounterEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceMarkMapCommitFailureCounterOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceMarkMapDecommitFailureOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceMarkMapDecommitFailure()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceMarkMapDecommitFailureOffset_));
		}

		public UDATAPointer fvtest_forceMarkMapDecommitFailureEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceMarkMapDecommitFailureOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceMarkMapDecommitFailureCounterOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceMarkMapDecommitFailureCounter()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceMarkMapDecommitFailureCounterOffset_));
		}

		public UDATAPointer fvtest_forceMarkMapDecommitFailureCounterEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceMarkMapDecommitFailureCounterOffset_);
		}
		
		/**
		 * Bool fields hand back a BoolPointer from the EA getter, matching the declared bool type.
		 * Changing declaredType means changing the reader, the return type and the pointer class
		 * together.
		 */
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceNurseryResizeOffset_", declaredType="bool")
		public  boolean fvtest_forceNurseryResize()
			throws CorruptDataException
		{
			return getBoolAtOffset(MM_GCExtensionsBase._fvtest_forceNurseryResizeOffset_);
		}

		public BoolPointer fvtest_forceNurseryResizeEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return BoolPointer.cast( address + MM_GCExtensionsBase._fvtest_forceNurseryResizeOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceOldResizeOffset_", declaredType="bool")
		public  boolean fvtest_forceOldResize()
			throws CorruptDataException
		{
			return getBoolAtOffset(MM_GCExtensionsBase._fvtest_forceOldResizeOffset_);
		}

		public BoolPointer fvtest_forceOldResizeEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return BoolPointer.cast( address + MM_GCExtensionsBase._fvtest_forceOldResizeOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forcePoisonEvacuateOffset_", declaredType="bool")
		public  boolean fvtest_forcePoisonEvacuate()
			throws CorruptDataException
		{
			return getBoolAtOffset(MM_GCExtensionsBase._fvtest_forcePoisonEvacuateOffset_);
		}

		public BoolPointer fvtest_forcePoisonEvacuateEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return BoolPointer.cast( address + MM_GCExtensionsBase._fvtest_forcePoisonEvacuateOffset_);
		}
		
		/**
		 * Like every value getter in this class, this read goes through the offset constant alone;
		 * the base address comes from the pointer this object was built on.
		 */
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceReferenceChainWalkerMarkMapCommitFailureOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceReferenceChainWalkerMarkMapCommitFailure()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceReferenceChainWalkerMarkMapCommitFailureOffset_));
		}

		public UDATAPointer fvtest_forceReferenceChainWalkerMarkMapCommitFailureEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceReferenceChainWalkerMarkMapCommitFailureOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceReferenceChainWalkerMarkMapCommitFailureCounterOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceReferenceChainWalkerMarkMapCommitFailureCounter()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceReferenceChainWalkerMarkMapCommitFailureCounterOffset_));
		}

		public UDATAPointer fvtest_forceReferenceChainWalkerMarkMapCommitFailureCounterEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceReferenceChainWalkerMarkMapCommitFailureCounterOffset_);
		}
		
		/**
		 * This is read as bool, and the EA getter below yields a BoolPointer at the same offset
		 * used here.
		 */
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceScavengerBackoutOffset_", declaredType="bool")
		public  boolean fvtest_forceScavengerBackout()
			throws CorruptDataException
		{
			return getBoolAtOffset(MM_GCExtensionsBase._fvtest_forceScavengerBackoutOffset_);
		}

		public BoolPointer fvtest_forceScavengerBackoutEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return BoolPointer.cast( address + MM_GCExtensionsBase._fvtest_forceScavengerBackoutOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceSweepChunkArrayCommitFailureOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceSweepChunkArrayCommitFailure()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceSweepChunkArrayCommitFailureOffset_));
		}

		public UDATAPointer fvtest_forceSweepChunkArrayCommitFailureEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceSweepChunkArrayCommitFailureOffset_);
		}
		
}
