/*
 * Declares an empty class with no fields or methods.
 */
package ca.norroren.mobile.Support;

public class UserData {

}
