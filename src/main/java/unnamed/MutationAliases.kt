package unnamed

// The names LockedRunner (foundation's MutatorMutex.mutateWith body) gives the real types.
typealias MutationPriority = androidx.compose.foundation.MutatePriority
typealias MutationBlock = TwoArgFunction
typealias MutationReceiver = Any
typealias CoroutineScopeRef = kotlinx.coroutines.CoroutineScope
typealias JobHandle = kotlinx.coroutines.Job
