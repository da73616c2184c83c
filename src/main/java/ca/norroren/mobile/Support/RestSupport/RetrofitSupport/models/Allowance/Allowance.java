/*
 * Holds the data classes that Gson maps to and from allowance API JSON. Result carries the
 * allowance figures and cycle settings read back from the server. Response wraps one Result
 * together with a Status. Request carries the amounts and cycle start day sent to the server. Each
 * field is bound to a JSON key by @SerializedName and marked @Expose, so a Gson instance set to
 * require @Expose still maps it. The fields use boxed types, so a key missing from the JSON leaves
 * the field null rather than 0 or false.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Allowance {

    /**
     * A non-static inner class, so code outside Gson needs an Allowance instance to construct it.
     */
    public class Result {

        /**
         * Its key is "amount", while Request sends the allowance under "allowanceAmount".
         */
        @SerializedName("amount")
        @Expose
        private Double amount;
        /**
         * Null when the key is absent; unboxing it into an int would then throw.
         */
        @SerializedName("cycleStartDay")
        @Expose
        private Integer cycleStartDay;
        @SerializedName("choresAmount")
        @Expose
        private Double choresAmount;
        @SerializedName("childId")
        @Expose
        private String childId;
        /**
         * Kept as the raw JSON string; no date parsing happens in these classes.
         */
        @SerializedName("dateActive")
        @Expose
        private String dateActive;
        /**
         * Null when the key is absent, so check it before using it in a condition.
         */
        @SerializedName("canChangeCycle")
        @Expose
        private Boolean canChangeCycle;

        /**
         * 
         * @return
         *     The amount
         */
        public Double getAmount() {
            return amount;
        }

        /**
         * 
         * @param amount
         *     The amount
         */
        public void setAmount(Double amount) {
            // None of the setters validate; null and negative values are stored as given.
            this.amount = amount;
        }

        /**
         * 
         * @return
         *     The cycleStartDay
         */
        public Integer getCycleStartDay() {
            return cycleStartDay;
        }

        /**
         * 
         * @param cycleStartDay
         *     The cycleStartDay
         */
        public void setCycleStartDay(Integer cycleStartDay) {
            this.cycleStartDay = cycleStartDay;
        }

        /**
         * 
         * @return
         *     The choresAmount
         */
        public Double getChoresAmount() {
            return choresAmount;
        }

        /**
         * 
         * @param choresAmount
         *     The choresAmount
         */
        public void setChoresAmount(Double choresAmount) {
            this.choresAmount = choresAmount;
        }

        /**
         * 
         * @return
         *     The childId
         */
        public String getChildId() {
            return childId;
        }

        /**
         * 
         * @param childId
         *     The childId
         */
        public void setChildId(String childId) {
            this.childId = childId;
        }

        /**
         * 
         * @return
         *     The dateActive
         */
        public String getDateActive() {
            return dateActive;
        }

        /**
         * 
         * @param dateActive
         *     The dateActive
         */
        public void setDateActive(String dateActive) {
            this.dateActive = dateActive;
        }

        /**
         * 
         * @return
         *     The canChangeCycle
         */
        public Boolean getCanChangeCycle() {
            return canChangeCycle;
        }

        /**
         * 
         * @param canChangeCycle
         *     The canChangeCycle
         */
        public void setCanChangeCycle(Boolean canChangeCycle) {
            this.canChangeCycle = canChangeCycle;
        }

    }

    /**
     * Envelope pairing the payload with a Status; either part is null if its key is missing.
     */
    public class Response {

        @SerializedName("result")
        @Expose
        private Result result;
        @SerializedName("status")
        @Expose
        private Status status;

        /**
         * 
         * @return
         *     The result
         */
        public Result getResult() {
            return result;
        }

        /**
         * 
         * @param result
         *     The result
         */
        public void setResult(Result result) {
            this.result = result;
        }

        /**
         * 
         * @return
         *     The status
         */
        public Status getStatus() {
            return status;
        }

        /**
         * 
         * @param status
         *     The status
         */
        public void setStatus(Status status) {
            this.status = status;
        }

    }

    /**
     * Outgoing body; its field names must stay in step with the JSON keys the server expects.
     */
    public class Request {

        /**
         * This key differs from Result's "amount" even though both carry the allowance figure.
         */
        @SerializedName("allowanceAmount")
        @Expose
        private Double allowanceAmount;
        /**
         * Uses the same "choresAmount" key as Result.
         */
        @SerializedName("choresAmount")
        @Expose
        private Double choresAmount;
        /**
         * Uses the same "cycleStartDay" key as Result.
         */
        @SerializedName("cycleStartDay")
        @Expose
        private Integer cycleStartDay;

        /**
         * 
         * @return
         *     The allowanceAmount
         */
        public Double getAllowanceAmount() {
            return allowanceAmount;
        }

        /**
         * 
         * @param allowanceAmount
         *     The allowanceAmount
         */
        public void setAllowanceAmount(Double allowanceAmount) {
            // With Gson's default settings, a field left null is left out of the serialized JSON.
            this.allowanceAmount = allowanceAmount;
        }

        /**
         * 
         * @return
         *     The choresAmount
         */
        public Double getChoresAmount() {
            return choresAmount;
        }

        /**
         * 
         * @param choresAmount
         *     The choresAmount
         */
        public void setChoresAmount(Double choresAmount) {
            this.choresAmount = choresAmount;
        }

        /**
         * 
         * @return
         *     The cycleStartDay
         */
        public Integer getCycleStartDay() {
            return cycleStartDay;
        }

        /**
         * 
         * @param cycleStartDay
         *     The cycleStartDay
         */
        public void setCycleStartDay(Integer cycleStartDay) {
            // Any range check on the start day is left to the caller or the server.
            this.cycleStartDay = cycleStartDay;
        }

    }
}
