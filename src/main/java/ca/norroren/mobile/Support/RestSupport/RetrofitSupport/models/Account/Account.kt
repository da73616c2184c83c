/*
 * Account model that holds only an inner Result class with no members.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Account

class Account {
    inner class Result
}
