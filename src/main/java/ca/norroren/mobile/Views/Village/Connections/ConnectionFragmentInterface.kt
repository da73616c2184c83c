/*
 * Callback the presenter uses to hand a fetched connection response to the view.
 */
package ca.norroren.mobile.Views.Village.Connections

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Connection.Connection

interface ConnectionFragmentInterface {
    fun loadConnections(body : Connection.Response?)
}
