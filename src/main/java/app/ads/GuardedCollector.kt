package app.ads

import androidx.appcompat.app.AppCompatActivity
import collections.CollectionSizes
import coroutines.FlowCollector
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import util.CoroutineUtils

class GuardedCollector(
    val id: Int,
    val owner: Any,
    val downstream: Any
) : FlowCollector {

    /**
     * Id 0 reacts to a Boolean flag. Every other id expects a Number and forwards it to
     * collectWhenStarted.
     */
    override fun emitValue(value: Any?, d: Continuation<Any?>): Any? =
        when (id) {
            0 -> {
                if (value as Boolean) {
                    val listOwner = owner as ListOwner
                    val activity = downstream as AppCompatActivity
                    val actions: MutableStateFlow<Any?> = listOwner.pendingActions
                    // When firstOrNull yields null, nothing runs and pendingActions is left unchanged.
                    val callback = (actions.value as List<*>).firstOrNull() as ((Any?) -> Unit)?

                    if (callback != null) {
                        // The callback runs before it is removed, so it still sees itself in
                        // pendingActions.
                        callback(activity)

                        val list = actions.value as Iterable<*>
                        val iterator = list.iterator()

                        var dropped = 0
                        // The capacity comes from sizeOrDefault, with 10 used when the size is unknown.
                        val remaining = ArrayList<Any?>(CollectionSizes.sizeOrDefault(list, 10))

                        // Drop only the first occurrence of the callback that just ran.
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            var keep = true
                            // Only the first match is dropped. For example, [a, b, a] with
                            // callback a becomes [b, a].
                            if (dropped == 0 && item == callback) {
                                dropped = 1
                                keep = false
                            }
                            if (keep) {
                                remaining.add(item)
                            }
                        }

                        actions.value = remaining
                    }
                }
                Unit
            }

            else -> collectWhenStarted((value as Number).toInt(), d)
        }

    // Emits START once, as soon as there is at least one subscriber.
    fun collectWhenStarted(count: Int, d: Continuation<Any?>): Any? {
        val frame: CollectWhenStartedState
        // A set high bit in label marks a resumed continuation. Clearing it lets the same frame
        // continue, instead of allocating a new one.
        if (d is CollectWhenStartedState && (d.label and Int.MIN_VALUE) != 0) {
            frame = d
            frame.label = d.label - Int.MIN_VALUE
        } else {
            frame = CollectWhenStartedState(this, d)
        }
        val result = frame.result
        val state = COROUTINE_SUSPENDED

        when (frame.label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)

                if (count > 0) {
                    val owner = owner as Ref.BooleanRef
                    // owner.element is set before emitting, so START goes downstream at most once per
                    // owner. A count of 0 or below never emits.
                    if (!owner.element) {
                        owner.element = true

                        val downstream = downstream as FlowCollector
                        val command = SharingCommand.START
                        // The label is set before the call, so a suspended downstream resumes into
                        // branch 1.
                        frame.label = 1

                        if (downstream.emitValue(command, frame) == state) {
                            return state
                        }
                    }
                }
            }

            1 -> CoroutineUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
