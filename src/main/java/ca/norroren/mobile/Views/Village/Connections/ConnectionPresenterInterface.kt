/*
 * Actions the view delegates: loading, approving or rejecting, and deleting connections.
 */
package ca.norroren.mobile.Views.Village.Connections

interface ConnectionPresenterInterface {
    fun getConnections()
    fun approve(connectionUid : String, accept : Boolean)
    fun delete(connectionUid : String)
}
