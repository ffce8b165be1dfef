// A pooling-container listener under the app's name: the served PoolingContainerListener.
package container

typealias ContainerListener = androidx.customview.poolingcontainer.PoolingContainerListener
