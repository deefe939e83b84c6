package sg.bigo.arch.mvvm

/**
 * A stateless singleton callable whose invoke does nothing.
 */
internal object GetOrAwaitValueAction : () -> Unit {
    override fun invoke() {
    }
}
