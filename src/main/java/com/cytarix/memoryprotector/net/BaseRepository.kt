/*
 * Gives repositories a helper that turns a suspending emit block into a cold Flow.
 */
package com.cytarix.memoryprotector.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class BaseRepository {
    protected fun <T> flowRequest(requestBlock: suspend FlowCollector<T>.() -> Unit): Flow<T> {
        // flowOn moves only the block's work onto IO; collectors still receive values in their own
        // context.
        return flow(requestBlock).flowOn(Dispatchers.IO)
    }
}
