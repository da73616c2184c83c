/*
 * Builds dotted App Center Analytics event names under the "visit" root and sends each one with
 * user properties from PropertySet. Visit creates one instance of each nested screen-group class
 * and passes it the root name and the shared TrackerManager. Each group appends its own segment,
 * and the nested Add and Manage classes append one more, so childChores.add.recurring(id) sends
 * "visit.childChores.add.recurring". Except in SignIn, every method reads trackerManager.userId
 * when it fires, so the adult id sent is whatever TrackerManager holds at that moment. Some
 * methods also attach a child id through adultAndChildUser.
 */
package ca.norroren.mobile.Support.Tracker.Events

import ca.norroren.mobile.Support.Tracker.PropertySet
import ca.norroren.mobile.Support.Tracker.TrackerManager
import com.microsoft.appcenter.analytics.Analytics

class Visit(val trackerManager: TrackerManager){

    /**
     * Kotlin runs property initializers in declaration order, so this root must be declared above
     * the group fields that read it. If it came later, each group would see it unset and build
     * names such as "null.signIn".
     */
    private val EVENT_NAME : String  = "visit"

    /**
     * All groups are built once, when Visit is constructed, and keep the prefix they get here.
     * Callers reach them as properties, for example visit.signIn.googleSignIn().
     */
    val signIn : SignIn = SignIn(EVENT_NAME, trackerManager)
    val onboarding : Onboarding = Onboarding(EVENT_NAME, trackerManager)
    val addChild : AddChild = AddChild(EVENT_NAME, trackerManager)
    val childProfile : ChildProfile = ChildProfile(EVENT_NAME, trackerManager)
    val childGoal : ChildGoal = ChildGoal(EVENT_NAME, trackerManager)
    val childBalances : ChildBalances = ChildBalances(EVENT_NAME, trackerManager)
    val childEducation : ChildEducation = ChildEducation(EVENT_NAME, trackerManager)
    val childChores : ChildChores = ChildChores(EVENT_NAME, trackerManager)
    val childAllowance : ChildAllowance = ChildAllowance(EVENT_NAME, trackerManager)
    val connections : Connections = Connections(EVENT_NAME, trackerManager)


    // Parent only events

    // App startup, reported under the signed-in user
    fun appStart(){
        // Sends "visit.appStart" with only the adult user property. The methods up to childSummary
        // all follow this pattern and differ only in the suffix.
        Analytics.trackEvent("$EVENT_NAME.appStart", PropertySet.adultUser(trackerManager.userId))
    }

    // Activity Feed
    fun parentFeed(){
        Analytics.trackEvent("$EVENT_NAME.parentFeed", PropertySet.adultUser(trackerManager.userId))
    }

    // Quick Spend
    fun quickSpend(){
        Analytics.trackEvent("$EVENT_NAME.quickSpend", PropertySet.adultUser(trackerManager.userId))
    }

    // Menu
    fun menu(){
        Analytics.trackEvent("$EVENT_NAME.menu", PropertySet.adultUser(trackerManager.userId))
    }

    // User Profile
    fun userProfile(){
        Analytics.trackEvent("$EVENT_NAME.userProfile", PropertySet.adultUser(trackerManager.userId))
    }

    // Order Piggy Bank
    fun orderPiggy(){
        Analytics.trackEvent("$EVENT_NAME.orderPiggy", PropertySet.adultUser(trackerManager.userId))
    }

    // Help
    fun help(){
        Analytics.trackEvent("$EVENT_NAME.help", PropertySet.adultUser(trackerManager.userId))
    }

    // Legal
    fun legal(){
        Analytics.trackEvent("$EVENT_NAME.legal", PropertySet.adultUser(trackerManager.userId))
    }

    // Child Selection screen
    fun childSummary(){
        Analytics.trackEvent("$EVENT_NAME.childSummary", PropertySet.adultUser(trackerManager.userId))
    }

    // Balance Transfer Screen
    fun balanceTransfer(childUser: String){
        // Screens tied to one child attach both ids, so the child passed here shows up alongside
        // the signed-in adult.
        Analytics.trackEvent("$EVENT_NAME.balanceTransfer", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
    }

    // Coin Swipe Game
    fun coinSwipeGame(childUser: String){
        Analytics.trackEvent("$EVENT_NAME.coinSwipeGame", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
    }

    /**
     * The trackerManager given to SignIn is never read, because none of its events carry user
     * properties.
     */
    class SignIn(val parentName: String, val trackerManager: TrackerManager){

        /**
         * Unlike the other groups, this name is a var. Assigning it changes the prefix of every
         * later SignIn event, but not of events already sent. By default it is "visit.signIn".
         */
        var EVENT_NAME: String = "$parentName.signIn"

        fun signIn(){
            // Sends the bare group name "visit.signIn" with no property set attached.
            // facebookSignIn and googleSignIn add ".facebook" and ".google".
            Analytics.trackEvent(EVENT_NAME)
        }

        fun facebookSignIn(){
            Analytics.trackEvent("$EVENT_NAME.facebook")
        }

        fun googleSignIn(){
            Analytics.trackEvent("$EVENT_NAME.google")
        }

    }

    class Onboarding(val parentName: String, val trackerManager: TrackerManager){
        val EVENT_NAME: String = "$parentName.onboarding"

        fun welcome(){
            // Sends "visit.onboarding.welcome" with the adult id.
            Analytics.trackEvent("$EVENT_NAME.welcome", PropertySet.adultUser(trackerManager.userId))

        }

        fun addChild(){
            Analytics.trackEvent("$EVENT_NAME.addChild", PropertySet.adultUser(trackerManager.userId))
        }

        fun childAllowance(childUser: String){
            // This has the same suffix as AddChild.childAllowance, but the prefix differs, giving
            // "visit.onboarding.childAllowance" versus "visit.addChild.childAllowance". That keeps
            // the two flows separate in the event stream.
            Analytics.trackEvent("$EVENT_NAME.childAllowance", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
        }

        fun shouldPairPiggy(childUser: String){
            Analytics.trackEvent("$EVENT_NAME.shouldPairPiggy", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
        }

        fun pairPiggy(childUser: String){
            Analytics.trackEvent("$EVENT_NAME.pairPiggy", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
        }

    }

    // Add Child Flow
    class AddChild(val parentName: String, val trackerManager: TrackerManager){
        val EVENT_NAME: String = "$parentName.addChild"

        fun addChild(){
            // Uses the group name itself, "visit.addChild", as the event. This is distinct from
            // Onboarding.addChild, which sends "visit.onboarding.addChild".
            Analytics.trackEvent(EVENT_NAME, PropertySet.adultUser(trackerManager.userId))
        }

        fun childAllowance(childUser: String){
            Analytics.trackEvent("$EVENT_NAME.childAllowance", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
        }

        fun shouldPairPiggy(childUser: String){
            Analytics.trackEvent("$EVENT_NAME.shouldPairPiggy", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
        }

        fun pairPiggy(childUser: String){
            Analytics.trackEvent("$EVENT_NAME.pairPiggy", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
        }

    }

    // Child Profile Module
    class ChildProfile(val parentName: String, val trackerManager: TrackerManager){
        val EVENT_NAME: String = "$parentName.childProfile"

        fun childProfile(childUser: String){
            // The group's entry event "visit.childProfile" carries both the adult id and the child
            // id.
            Analytics.trackEvent(EVENT_NAME, PropertySet.adultAndChildUser(trackerManager.userId, childUser))

        }

        fun pairPiggy(childUser: String){
            // Sends "visit.childProfile.pairPiggy", a third pairPiggy name next to those of
            // Onboarding and AddChild.
            Analytics.trackEvent("$EVENT_NAME.pairPiggy", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
        }

    }

    class ChildGoal(val parentName: String, val trackerManager: TrackerManager){
        val EVENT_NAME: String = "$parentName.childGoal"

        fun childGoal(childUser: String){
            // Sends "visit.childGoal", and manage adds ".manage". Both methods attach the child
            // id.
            Analytics.trackEvent(EVENT_NAME, PropertySet.adultAndChildUser(trackerManager.userId, childUser))
        }

        fun manage(childUser: String){
            Analytics.trackEvent("$EVENT_NAME.manage", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
        }
    }

    class ChildBalances(val parentName: String, val trackerManager: TrackerManager){
        val EVENT_NAME: String = "$parentName.childBalances"


        fun childBalances(childUser: String){
            Analytics.trackEvent(EVENT_NAME, PropertySet.adultUser(trackerManager.userId))
        }

        fun history(childUser: String){
            // Sends "visit.childBalances.history" with both ids.
            Analytics.trackEvent("$EVENT_NAME.history", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
        }
    }

    class ChildEducation(val parentName: String, val trackerManager: TrackerManager){
        val EVENT_NAME: String = "$parentName.childEducation"


        fun childEducation(childUser: String){
            Analytics.trackEvent(EVENT_NAME, PropertySet.adultUser(trackerManager.userId))
        }

        fun topic(childUser: String, topic: String, level: String){
            // Sends "visit.childEducation.topic" with the adult and child ids.
            Analytics.trackEvent("$EVENT_NAME.topic", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
        }
    }

    class ChildChores(val parentName: String, val trackerManager: TrackerManager){
        val EVENT_NAME: String = "$parentName.childChores"

        fun calendar(childUser: String){
            // Sends "visit.childChores.calendar" with the adult id as its only property.
            Analytics.trackEvent("$EVENT_NAME.calendar", PropertySet.adultUser(trackerManager.userId))
        }

        fun manage(childUser: String){
            Analytics.trackEvent("$EVENT_NAME.manage", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
        }

        // Add Chore Flow
        val add = Add(EVENT_NAME, trackerManager)

        /**
         * Add is built from the childChores name, so its events start with
         * "visit.childChores.add". The instance is created once per ChildChores and exposed as the
         * property add.
         */
        class Add(val parentName: String, val trackerManager: TrackerManager){
            val EVENT_NAME: String = "$parentName.add"

            fun add(childUser: String){
                // The bare flow name "visit.childChores.add" is the event. The three methods below
                // append their own suffix, for example "visit.childChores.add.customOneTime".
                Analytics.trackEvent(EVENT_NAME, PropertySet.adultAndChildUser(trackerManager.userId, childUser))
            }

            fun recurring(childUser: String){
                Analytics.trackEvent("$EVENT_NAME.recurring", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
            }

            fun customRecurring(childUser: String){
                Analytics.trackEvent("$EVENT_NAME.customRecurring", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
            }

            fun customOneTime(childUser: String){
                Analytics.trackEvent("$EVENT_NAME.customOneTime", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
            }

        }
    }

    class ChildAllowance(val parentName: String, val trackerManager: TrackerManager){
        val EVENT_NAME: String = "$parentName.childAllowance"

        fun status(childUser: String){
            // Sends "visit.childAllowance.status" with the adult id as its only property.
            Analytics.trackEvent("$EVENT_NAME.status", PropertySet.adultUser(trackerManager.userId))
        }

        fun manage(childUser: String){
            Analytics.trackEvent("$EVENT_NAME.manage", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
        }

        /**
         * Kotlin lets the property manage and the method manage() share a name. manage() builds
         * "visit.childAllowance.manage" by appending to EVENT_NAME. Manage.manage() sends that
         * same string as its own EVENT_NAME, so both calls produce an identical event name.
         */
        val manage = Manage(EVENT_NAME, trackerManager)

        class Manage(val parentName: String, val trackerManager: TrackerManager){
            // Evaluates to "visit.childAllowance.manage", which is the prefix for allocation.
            val EVENT_NAME: String = "$parentName.manage"

            fun manage(childUser: String){
                Analytics.trackEvent(EVENT_NAME, PropertySet.adultAndChildUser(trackerManager.userId, childUser))
            }

            fun allocation(childUser: String){
                // Sends "visit.childAllowance.manage.allocation" with both ids.
                Analytics.trackEvent("$EVENT_NAME.allocation", PropertySet.adultAndChildUser(trackerManager.userId, childUser))
            }
        }
    }

    class Connections(val parentName: String, val trackerManager: TrackerManager){
        /**
         * Evaluates to "visit.connections". Here add is a method sending "visit.connections.add",
         * unlike ChildChores, where add is a nested group.
         */
        val EVENT_NAME: String = "$parentName.connections"

        fun connections(){
            // The bare group name is the event, carrying the adult id only.
            Analytics.trackEvent(EVENT_NAME, PropertySet.adultUser(trackerManager.userId))
        }

        fun add(){
            Analytics.trackEvent("$EVENT_NAME.add", PropertySet.adultUser(trackerManager.userId))
        }
    }

}
