/*
 * Handles one queued store message: a ReadRequest calls store.read only when the state is Unset or
 * is still the Failure the request saw, and an UpdateRequest goes to store.handle.
 */
package app.flowstate

class StateReadCoroutine(private val store: StateStore) {
    suspend fun run(request: StoreMessage) {
        when (request) {
            is ReadRequest -> {
                val result = store.state.value
                when (result) {
                    is Value -> {
                    }
                    is Failure -> {
                        // only retry when the failure is the one the request saw
                        if (result === request.lastState) {
                            // The match is by identity, so if the state has since become a
                            // different Failure object, this request does nothing.
                            store.read()
                        }
                    }
                    is Unset -> {
                        store.read()
                    }
                    is Finished -> error("Can't read in final state.")
                }
            }
            is UpdateRequest -> {
                store.handle(request)
            }
        }
    }
}
