/*
 * Builds dotted analytics event names for user actions and sends them to App Center Analytics
 * through Analytics.trackEvent. Action is the root, with the name "action". Each nested group
 * receives its parent's full name and the shared TrackerManager, then appends its own segment. Its
 * methods add a final segment and fire the event, so the nesting of classes mirrors the name, as
 * in "action.childChores.calendar.approve". Most calls attach a property set built from the
 * adult's id, either alone or with a child identifier passed in by the caller, and a few send the
 * bare name. Building an Action eagerly builds the whole tree of groups, which hold only names and
 * the manager reference.
 */
package ca.norroren.mobile.Support.Tracker.Events

import ca.norroren.mobile.Support.Tracker.PropertySet.Companion.adultAndChildUser
import ca.norroren.mobile.Support.Tracker.PropertySet.Companion.adultUser
import ca.norroren.mobile.Support.Tracker.TrackerManager

import com.microsoft.appcenter.analytics.Analytics

/**
 * All Action events, grouped by screen.
 */
class Action(val trackerManager: TrackerManager) {
    /**
     * This is the root segment of every name below. It must stay declared before the group
     * properties, because Kotlin runs property initializers in declaration order. A group built
     * before it would read EVENT_NAME while it is still null and bake "null" into its prefix.
     */
    val EVENT_NAME = "action"

    /**
     * Each group gets the root name as its parentName, so its prefix becomes "action.<segment>";
     * SignIn, for example, ends up with "action.signIn". Every group shares this one
     * TrackerManager.
     */
    val signIn = SignIn(EVENT_NAME, trackerManager)
    val onboarding = OnBoarding(EVENT_NAME, trackerManager)
    val parentFeed = ParentFeed(EVENT_NAME, trackerManager)
    val userProfile = UserProfile(EVENT_NAME, trackerManager)
    val addChild = AddChild(EVENT_NAME, trackerManager)
    val quickSpend = QuickSpend(EVENT_NAME, trackerManager)
    val childProfile = ChildProfile(EVENT_NAME, trackerManager)
    val childGoal = ChildGoal(EVENT_NAME, trackerManager)
    val balanceTransfer = BalanceTransfer(EVENT_NAME, trackerManager)
    val education = Education(EVENT_NAME, trackerManager)
    val childChores = ChildChores(EVENT_NAME, trackerManager)
    val childAllowance = ChildAllowance(EVENT_NAME, trackerManager)
    val coinSwipeGame = CoinSwipeGame(EVENT_NAME, trackerManager)
    val connections = Connections(EVENT_NAME, trackerManager)

    /**
     * Sends "action.signOut" with the adult property set. trackerManager.userId is read when the
     * method runs, not when Action is built, so the event carries whatever id the manager holds at
     * that moment.
     */
    fun signOut() {
        Analytics.trackEvent("$EVENT_NAME.signOut", adultUser(trackerManager.userId))
    }

    /**
     * All Sign In action events
     */
    class SignIn(val parentName: String, val trackerManager: TrackerManager) {
        val EVENT_NAME = "$parentName.signIn"

        /**
         * Sends "action.signIn.showLegal" with no property set, so no user id accompanies this
         * event.
         */
        fun showLegal() {
            Analytics.trackEvent("$EVENT_NAME.showLegal")
        }
    }

    /**
     * All On Boarding action events
     */
    class OnBoarding(val parentName: String, val trackerManager: TrackerManager) {
        val EVENT_NAME = "$parentName.onboarding"

        /**
         * Sends "action.onboarding.addChild.cancel" with only the adult set. The three methods
         * below also take the caller's child identifier and pair it with the adult id.
         */
        fun addChildCancel() {
            Analytics.trackEvent("$EVENT_NAME.addChild.cancel", adultUser(trackerManager.userId))
        }

        fun childAllowanceSkip(childUser: String) {
            Analytics.trackEvent("$EVENT_NAME.childAllowance.skip", adultAndChildUser(trackerManager.userId, childUser))
        }

        fun shouldPairPiggySkip(childUser: String) {
            Analytics.trackEvent("$EVENT_NAME.shouldPairPiggy.skip", adultAndChildUser(trackerManager.userId, childUser))
        }

        /**
         * Full name is "action.onboarding.pairPiggy.pairingComplete"; the dots inside the suffix
         * simply extend the path.
         */
        fun pairPiggyPairingComplete(childUser: String) {
            Analytics.trackEvent("$EVENT_NAME.pairPiggy.pairingComplete", adultAndChildUser(trackerManager.userId, childUser))
        }
    }

    /**
     * All Parent Feed action events
     */
    class ParentFeed(val parentName: String, val trackerManager: TrackerManager) {
        val EVENT_NAME = "$parentName.parentFeed"

        /**
         * Both ParentFeed events carry only the adult set, since neither takes a child argument.
         */
        fun notificationClear() {
            Analytics.trackEvent("$EVENT_NAME.notification.clear", adultUser(trackerManager.userId))
        }

        fun notificationTap() {
            Analytics.trackEvent("$EVENT_NAME.notification.tap", adultUser(trackerManager.userId))
        }
    }

    /**
     * All UserProfile action events
     */
    class UserProfile(val parentName: String, val trackerManager: TrackerManager) {
        val EVENT_NAME = "$parentName.userProfile"

        fun save() {
            // Sends "action.userProfile.save" with the name only.
            Analytics.trackEvent("$EVENT_NAME.save")
        }
    }

    /**
     * All AddChild action events
     */
    class AddChild(val parentName: String, val trackerManager: TrackerManager) {
        /**
         * AddChild uses the same trailing segments as OnBoarding, and the differing prefix keeps
         * the events apart: "action.addChild.childAllowance.skip" versus
         * "action.onboarding.childAllowance.skip".
         */
        val EVENT_NAME = "$parentName.addChild"

        fun cancel() {
            // Sends "action.addChild.cancel" with no properties. OnBoarding.addChildCancel
            // attaches the adult set instead.
            Analytics.trackEvent("$EVENT_NAME.cancel")
        }

        fun childAllowanceSkip(childUser: String) {
            Analytics.trackEvent("$EVENT_NAME.childAllowance.skip", adultAndChildUser(trackerManager.userId, childUser))
        }

        fun shouldPairPiggySkip(childUser: String) {
            Analytics.trackEvent("$EVENT_NAME.shouldPairPiggy.skip", adultAndChildUser(trackerManager.userId, childUser))
        }

        fun pairPiggyPairingComplete(childUser: String) {
            Analytics.trackEvent("$EVENT_NAME.pairPiggy.pairingComplete", adultAndChildUser(trackerManager.userId, childUser))
        }
    }

    /**
     * All Quick Spend action events
     */
    class QuickSpend(val parentName: String, val trackerManager: TrackerManager) {
        val EVENT_NAME = "$parentName.quickSpend"

        /**
         * submit is tied to a specific child, while cancel below records only the adult.
         */
        fun submit(childUser: String) {
            Analytics.trackEvent("$EVENT_NAME.submit", adultAndChildUser(trackerManager.userId, childUser))
        }

        fun cancel() {
            Analytics.trackEvent("$EVENT_NAME.cancel", adultUser(trackerManager.userId))
        }
    }

    /**
     * All Child Profile action events
     */
    class ChildProfile(val parentName: String, val trackerManager: TrackerManager) {
        val EVENT_NAME = "$parentName.childProfile"

        fun removePiggy(childUser: String) {
            // Both ChildProfile events send the adult and child pair under "action.childProfile".
            Analytics.trackEvent("$EVENT_NAME.removePiggy", adultAndChildUser(trackerManager.userId, childUser))
        }

        fun save(childUser: String) {
            Analytics.trackEvent("$EVENT_NAME.save", adultAndChildUser(trackerManager.userId, childUser))
        }
    }

    /**
     * All Child Goal action events
     */
    class ChildGoal(val parentName: String, val trackerManager: TrackerManager) {
        val EVENT_NAME = "$parentName.childGoal"

        fun manageDone(childUser: String) {
            // Full name is "action.childGoal.manage.done"; manageCancel differs only in its last
            // segment.
            Analytics.trackEvent("$EVENT_NAME.manage.done", adultAndChildUser(trackerManager.userId, childUser))
        }

        fun manageCancel(childUser: String) {
            Analytics.trackEvent("$EVENT_NAME.manage.cancel", adultAndChildUser(trackerManager.userId, childUser))
        }
    }

    /**
     * All Balance Transfer action events
     */
    class BalanceTransfer(val parentName: String, val trackerManager: TrackerManager) {
        val EVENT_NAME = "$parentName.balanceTransfer"

        fun cancel(childUser: String) {
            // Both BalanceTransfer events take the child identifier and send
            // "action.balanceTransfer.cancel" or ".done".
            Analytics.trackEvent("$EVENT_NAME.cancel", adultAndChildUser(trackerManager.userId, childUser))
        }

        fun done(childUser: String) {
            Analytics.trackEvent("$EVENT_NAME.done", adultAndChildUser(trackerManager.userId, childUser))
        }
    }

    /**
     * All Education action events
     */
    class Education(val parentName: String, val trackerManager: TrackerManager) {
        val EVENT_NAME = "$parentName.education"

        fun switchLevel(childUser: String) {
            // Sends "action.education.switchLevel" with the adult and child pair.
            Analytics.trackEvent("$EVENT_NAME.switchLevel", adultAndChildUser(trackerManager.userId, childUser))
        }
    }

    /**
     * All Child Chores action events
     */
    class ChildChores(val parentName: String, val trackerManager: TrackerManager) {
        /**
         * This is declared before the three subgroups for the same initialization-order reason as
         * the root. The subgroups become "action.childChores.calendar", "action.childChores.Add"
         * and "action.childChores.manage".
         */
        val EVENT_NAME = "$parentName.childChores"
        val calendar = Calendar(EVENT_NAME, trackerManager)
        val add = Add(EVENT_NAME, trackerManager)
        val manage = Manage(EVENT_NAME, trackerManager)

        /**
         * All Calendar action events for chores
         */
        class Calendar(val parentName: String, val trackerManager: TrackerManager) {
            val EVENT_NAME = "$parentName.calendar"

            fun approve(childUser: String) {
                // Every Calendar method sends "action.childChores.calendar.<action>" with the
                // adult and child pair. They differ only in the final segment.
                Analytics.trackEvent("$EVENT_NAME.approve", adultAndChildUser(trackerManager.userId, childUser))
            }

            fun reject(childUser: String) {
                Analytics.trackEvent("$EVENT_NAME.reject", adultAndChildUser(trackerManager.userId, childUser))
            }

            fun done(childUser: String) {
                Analytics.trackEvent("$EVENT_NAME.done", adultAndChildUser(trackerManager.userId, childUser))
            }

            fun undoApproval(childUser: String) {
                Analytics.trackEvent("$EVENT_NAME.undoApproval", adultAndChildUser(trackerManager.userId, childUser))
            }

            fun undoRejection(childUser: String) {
                Analytics.trackEvent("$EVENT_NAME.undoRejection", adultAndChildUser(trackerManager.userId, childUser))
            }

            fun previousWeek(childUser: String) {
                // Week navigation is tracked per child, so the child identifier is required even
                // though no chore changes.
                Analytics.trackEvent("$EVENT_NAME.previousWeek", adultAndChildUser(trackerManager.userId, childUser))
            }

            fun nextWeek(childUser: String) {
                Analytics.trackEvent("$EVENT_NAME.nextWeek", adultAndChildUser(trackerManager.userId, childUser))
            }
        }

        /**
         * All Manage action events for chores
         */
        class Manage(val parentName: String, val trackerManager: TrackerManager) {
            val EVENT_NAME = "$parentName.manage"

            fun delete(childUser: String) {
                // Sends "action.childChores.manage.delete". This Manage is a separate nested class
                // from ChildAllowance.Manage, and each has its own prefix.
                Analytics.trackEvent("$EVENT_NAME.delete", adultAndChildUser(trackerManager.userId, childUser))
            }
        }

        /**
         * All Add action events for chores
         */
        class Add(val parentName: String, val trackerManager: TrackerManager) {
            /**
             * This segment is written with a capital letter, so full names read
             * "action.childChores.Add.recurring.save". Anything matching these names must use that
             * casing. It is declared before the three subgroups that take it as their prefix.
             */
            val EVENT_NAME = "$parentName.Add"
            val recurring = Recurring(EVENT_NAME, trackerManager)
            val customRecurring = CustomRecurring(EVENT_NAME, trackerManager)
            val customOneTime = CustomOneTime(EVENT_NAME, trackerManager)

            /**
             * Recurring, CustomRecurring and CustomOneTime each offer the same save and cancel
             * pair. They differ only in the segment appended after "Add".
             */
            class Recurring(val parentName: String, val trackerManager: TrackerManager) {
                val EVENT_NAME = "$parentName.recurring"

                fun save(childUser: String) {
                    Analytics.trackEvent("$EVENT_NAME.save", adultAndChildUser(trackerManager.userId, childUser))
                }

                fun cancel(childUser: String) {
                    Analytics.trackEvent("$EVENT_NAME.cancel", adultAndChildUser(trackerManager.userId, childUser))
                }
            }

            class CustomRecurring(val parentName: String, val trackerManager: TrackerManager) {
                /**
                 * Gives names such as "action.childChores.Add.customRecurring.cancel".
                 */
                val EVENT_NAME = "$parentName.customRecurring"

                fun save(childUser: String) {
                    Analytics.trackEvent("$EVENT_NAME.save", adultAndChildUser(trackerManager.userId, childUser))
                }

                fun cancel(childUser: String) {
                    Analytics.trackEvent("$EVENT_NAME.cancel", adultAndChildUser(trackerManager.userId, childUser))
                }
            }

            class CustomOneTime(val parentName: String, val trackerManager: TrackerManager) {
                /**
                 * Gives names such as "action.childChores.Add.customOneTime.save".
                 */
                val EVENT_NAME = "$parentName.customOneTime"

                fun save(childUser: String) {
                    Analytics.trackEvent("$EVENT_NAME.save", adultAndChildUser(trackerManager.userId, childUser))
                }

                fun cancel(childUser: String) {
                    Analytics.trackEvent("$EVENT_NAME.cancel", adultAndChildUser(trackerManager.userId, childUser))
                }
            }
        }
    }

    /**
     * All Child Allowance action events
     */
    class ChildAllowance(val parentName: String, val trackerManager: TrackerManager) {
        val EVENT_NAME = "$parentName.childAllowance"
        /**
         * Built after EVENT_NAME, so its prefix is "action.childAllowance.manage".
         */
        val manage = Manage(EVENT_NAME, trackerManager)

        fun pay(childUser: String) {
            // Sends "action.childAllowance.pay" with the adult and child pair.
            Analytics.trackEvent("$EVENT_NAME.pay", adultAndChildUser(trackerManager.userId, childUser))
        }

        class Manage(val parentName: String, val trackerManager: TrackerManager) {
            val EVENT_NAME = "$parentName.manage"
            /**
             * Allocation sits one level deeper and gets the prefix
             * "action.childAllowance.manage.allocation".
             */
            val allocation = Allocation(EVENT_NAME, trackerManager)

            fun save(childUser: String) {
                Analytics.trackEvent("$EVENT_NAME.save", adultAndChildUser(trackerManager.userId, childUser))
            }

            fun cancel(childUser: String) {
                Analytics.trackEvent("$EVENT_NAME.cancel", adultAndChildUser(trackerManager.userId, childUser))
            }

            class Allocation(val parentName: String, val trackerManager: TrackerManager) {
                val EVENT_NAME = "$parentName.allocation"

                fun save(childUser: String) {
                    // This is the deepest name in the tree, with five segments:
                    // "action.childAllowance.manage.allocation.save".
                    Analytics.trackEvent("$EVENT_NAME.save", adultAndChildUser(trackerManager.userId, childUser))
                }

                fun cancel(childUser: String) {
                    Analytics.trackEvent("$EVENT_NAME.cancel", adultAndChildUser(trackerManager.userId, childUser))
                }
            }
        }
    }

    /**
     * All Coin Swipe Game action events
     */
    class CoinSwipeGame(val parentName: String, val trackerManager: TrackerManager) {
        val EVENT_NAME = "$parentName.coinSwipeGame"

        fun payNow(childUser: String) {
            // Sends "action.coinSwipeGame.payNow" with the adult and child pair.
            Analytics.trackEvent("$EVENT_NAME.payNow", adultAndChildUser(trackerManager.userId, childUser))
        }
    }

    /**
     * All Connections action events
     */
    class Connections(val parentName: String, val trackerManager: TrackerManager) {
        val EVENT_NAME = "$parentName.connections"

        fun remove() {
            // The three Connections events take no child argument and attach only the adult set,
            // e.g. "action.connections.remove".
            Analytics.trackEvent("$EVENT_NAME.remove", adultUser(trackerManager.userId))
        }

        fun sharePin() {
            Analytics.trackEvent("$EVENT_NAME.sharePin", adultUser(trackerManager.userId))
        }

        fun add() {
            Analytics.trackEvent("$EVENT_NAME.add", adultUser(trackerManager.userId))
        }
    }
}
