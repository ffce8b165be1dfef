// A layout node's coordinator chain (Compose's NodeChain under the app's name): only its inner coordinator.
package node

class NodeChain {
    @JvmField val innerCoordinator: InnerCoordinator = InnerCoordinator()
}
