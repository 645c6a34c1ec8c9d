@file:JvmName("BuildersKt")

package coroutines.compat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/*
 * kotlinx.coroutines' launch as the decompiled Java callers name it. Kotlin compiles a call of
 * scope.launch { } with defaulted arguments to the synthetic BuildersKt.launch$default(scope,
 * context, start, block, mask, marker), which javac cannot see; these give Java sources the same
 * two calls under the same names (callers import coroutines.compat.BuildersKt instead of
 * kotlinx.coroutines.BuildersKt).
 */

/** launch with the defaults: a null context is the empty context, a null start is DEFAULT. */
@JvmName("launch\$default")
fun launchDefault(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    @Suppress("UNUSED_PARAMETER") mask: Int,
    @Suppress("UNUSED_PARAMETER") marker: Any?,
): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

/** launch with all arguments given. */
fun launch(
    scope: CoroutineScope,
    context: CoroutineContext,
    start: CoroutineStart,
    block: suspend CoroutineScope.() -> Unit,
): Job = scope.launch(context, start, block)
