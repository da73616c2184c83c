/*
 * Declares a callback that either returns a result object or signals an error, two header-name
 * constants, and one shared static instance.
 */
package ca.norroren.mobile.Support.DataManager;

public class DataManager {

    static final String CHILD_ACTIONS_HEADER = "CHILD_ACTIONS";
    static final String CHILD_DATA_HEADER = "CHILD_DATA";

    public interface Callback{
        void onDataReturn(Object result);
        void error();
    }

    // Shared singleton instance
    public static DataManager instance = new DataManager();

    public void getChild(String id, Callback callback){

    }


}
