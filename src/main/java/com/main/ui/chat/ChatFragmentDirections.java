/*
 * Navigation directions for leaving the chat screen. The two static factories build one action
 * object per destination, each carrying the chosen contact. The navigation controller reads each
 * action's id and the Bundle from getArguments to open the video call or voice call screen.
 * ChatFragment is the caller: it uses the video action inside AdGate's callback and the voice
 * action directly.
 */
package com.main.ui.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.main.model.ContactModel;

import com.main.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class ChatFragmentDirections {

    @NonNull
    public static ActionChatFragmentToVideoCallFragment actionToVideoCall(@NonNull ContactModel contactModel) {
        return new ActionChatFragmentToVideoCallFragment(contactModel);
    }


    @NonNull
    public static ActionChatFragmentToVoiceCallFragment actionToVoiceCall(@NonNull ContactModel contactModel) {
        return new ActionChatFragmentToVoiceCallFragment(contactModel);
    }

    /**
     * Video call action. Apart from its action id and toString label it matches
     * ActionChatFragmentToVoiceCallFragment.
     */
    public static class ActionChatFragmentToVideoCallFragment implements NavDirections {
        /**
         * Keyed by argument name. In this code only the constructor writes to it, so it only ever
         * holds "contactModel". Every flag below is therefore read from its default.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from actionToVideoCall. The null check turns a missing
         * contact into an error here, not later during navigation.
         */
        private ActionChatFragmentToVideoCallFragment(@NonNull ContactModel contactModel) {
            if (contactModel == null) {
                throw new IllegalArgumentException("Argument \"contactModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contactModel", contactModel);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Builds a new Bundle on each call. The contact goes in first, then the three flags,
            // each with a fixed default when absent.
            Bundle __result = new Bundle();
            if (arguments.containsKey("contactModel")) {
                ContactModel contactModel = (ContactModel) arguments.get("contactModel");
                // The storage format is chosen from the ContactModel class, not from the instance.
                // A Parcelable class is stored with putParcelable, a Serializable one with
                // putSerializable, and any other class throws. The null case cannot be reached
                // here because the constructor rejects null.
                if (Parcelable.class.isAssignableFrom(ContactModel.class) || contactModel == null) {
                    __result.putParcelable("contactModel", (Parcelable) Parcelable.class.cast(contactModel));
                } else if (Serializable.class.isAssignableFrom(ContactModel.class)) {
                    __result.putSerializable("contactModel", (Serializable) Serializable.class.cast(contactModel));
                } else {
                    throw new UnsupportedOperationException(ContactModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // With no stored value, showToolbar goes into the Bundle as false, matching
            // getShowToolbar.
            if (arguments.containsKey("showToolbar")) {
                boolean showToolbar = (Boolean) arguments.get("showToolbar");
                __result.putBoolean("showToolbar", showToolbar);
            } else {
                __result.putBoolean("showToolbar", false);
            }
            if (arguments.containsKey("showNative")) {
                boolean showNative = (Boolean) arguments.get("showNative");
                __result.putBoolean("showNative", showNative);
            } else {
                __result.putBoolean("showNative", false);
            }
            // showBanner is the only flag that defaults to true. The destination therefore gets
            // showBanner=true, showToolbar=false and showNative=false.
            if (arguments.containsKey("showBanner")) {
                boolean showBanner = (Boolean) arguments.get("showBanner");
                __result.putBoolean("showBanner", showBanner);
            } else {
                __result.putBoolean("showBanner", true);
            }
            return __result;
        }


        @Override
        public int getActionId() {
            return R.id.actionChatToVideoCall;
        }


        @NonNull
        public ContactModel getContactModel() {
            // Always non-null in practice, because the constructor refuses null and nothing
            // removes the entry.
            return (ContactModel) arguments.get("contactModel");
        }


        public boolean getShowBanner() {
            // The defaults here match the ones in getArguments, so the getters and the Bundle
            // agree.
            return arguments.containsKey("showBanner") ? (Boolean) arguments.get("showBanner") : true;
        }


        public boolean getShowNative() {
            return arguments.containsKey("showNative") ? (Boolean) arguments.get("showNative") : false;
        }


        public boolean getShowToolbar() {
            return arguments.containsKey("showToolbar") ? (Boolean) arguments.get("showToolbar") : false;
        }

        /**
         * Two actions are equal when they are of the same class, have the same keys present, the
         * same contact by its equals, the same effective flags and the same action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionChatFragmentToVideoCallFragment that = (ActionChatFragmentToVideoCallFragment) object;
            // Key presence is compared as well as values. An explicitly stored default would
            // therefore still count as different from a missing key.
            if (arguments.containsKey("contactModel") != that.arguments.containsKey("contactModel")) {
                return false;
            }
            if (getContactModel() != null ? !getContactModel().equals(that.getContactModel()) : that.getContactModel() != null) {
                return false;
            }
            if (arguments.containsKey("showToolbar") != that.arguments.containsKey("showToolbar")) {
                return false;
            }
            if (getShowToolbar() != that.getShowToolbar()) {
                return false;
            }
            if (arguments.containsKey("showNative") != that.arguments.containsKey("showNative")) {
                return false;
            }
            if (getShowNative() != that.getShowNative()) {
                return false;
            }
            if (arguments.containsKey("showBanner") != that.arguments.containsKey("showBanner")) {
                return false;
            }
            if (getShowBanner() != that.getShowBanner()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the same fields equals compares, using the usual 31-multiplier scheme. With
            // contact hash h, flags false, false, true and action id a, the result is
            // ((((31+h)*31+0)*31+0)*31+1)*31+a, wrapping on int overflow. Equal actions therefore
            // hash alike.
            int result = 1;
            result = 31 * result + (getContactModel() != null ? getContactModel().hashCode() : 0);
            result = 31 * result + (getShowToolbar() ? 1 : 0);
            result = 31 * result + (getShowNative() ? 1 : 0);
            result = 31 * result + (getShowBanner() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Reports the effective values, defaults included, so the string matches what
            // getArguments would put in the Bundle.
            return "ActionChatFragmentToVideoCallFragment(actionId=" + getActionId() + "){" + "contactModel=" + getContactModel() + ", " + "showToolbar=" + getShowToolbar() + ", " + "showNative=" + getShowNative() + ", " + "showBanner=" + getShowBanner() + "}";
        }
    }

    /**
     * Voice call action. It follows the same argument rules as
     * ActionChatFragmentToVideoCallFragment but has its own action id.
     */
    public static class ActionChatFragmentToVoiceCallFragment implements NavDirections {
        /**
         * Only the constructor writes here, so as in the video action the map holds just
         * "contactModel" and the flags fall back to their defaults.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Reachable only through actionToVoiceCall. A null contact is rejected at construction.
         */
        private ActionChatFragmentToVoiceCallFragment(@NonNull ContactModel contactModel) {
            if (contactModel == null) {
                throw new IllegalArgumentException("Argument \"contactModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contactModel", contactModel);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("contactModel")) {
                ContactModel contactModel = (ContactModel) arguments.get("contactModel");
                // The Parcelable or Serializable choice is made on the ContactModel class. A class
                // that is neither throws UnsupportedOperationException when the Bundle is built,
                // not when the action is created.
                if (Parcelable.class.isAssignableFrom(ContactModel.class) || contactModel == null) {
                    __result.putParcelable("contactModel", (Parcelable) Parcelable.class.cast(contactModel));
                } else if (Serializable.class.isAssignableFrom(ContactModel.class)) {
                    __result.putSerializable("contactModel", (Serializable) Serializable.class.cast(contactModel));
                } else {
                    throw new UnsupportedOperationException(ContactModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("showToolbar")) {
                boolean showToolbar = (Boolean) arguments.get("showToolbar");
                __result.putBoolean("showToolbar", showToolbar);
            } else {
                __result.putBoolean("showToolbar", false);
            }
            if (arguments.containsKey("showNative")) {
                boolean showNative = (Boolean) arguments.get("showNative");
                __result.putBoolean("showNative", showNative);
            } else {
                __result.putBoolean("showNative", false);
            }
            if (arguments.containsKey("showBanner")) {
                boolean showBanner = (Boolean) arguments.get("showBanner");
                __result.putBoolean("showBanner", showBanner);
            } else {
                // The banner flag defaults to true here as well, so both destinations receive the
                // same three flag values.
                __result.putBoolean("showBanner", true);
            }
            return __result;
        }


        @Override
        public int getActionId() {
            // This id is what distinguishes the action from ActionChatFragmentToVideoCallFragment,
            // and equals compares it too.
            return R.id.actionChatToVoiceCall;
        }


        @NonNull
        public ContactModel getContactModel() {
            return (ContactModel) arguments.get("contactModel");
        }


        public boolean getShowBanner() {
            return arguments.containsKey("showBanner") ? (Boolean) arguments.get("showBanner") : true;
        }


        public boolean getShowNative() {
            return arguments.containsKey("showNative") ? (Boolean) arguments.get("showNative") : false;
        }


        public boolean getShowToolbar() {
            return arguments.containsKey("showToolbar") ? (Boolean) arguments.get("showToolbar") : false;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionChatFragmentToVoiceCallFragment that = (ActionChatFragmentToVoiceCallFragment) object;
            if (arguments.containsKey("contactModel") != that.arguments.containsKey("contactModel")) {
                return false;
            }
            // The contact's own equals decides contact equality. Two different instances with
            // equal data still match.
            if (getContactModel() != null ? !getContactModel().equals(that.getContactModel()) : that.getContactModel() != null) {
                return false;
            }
            if (arguments.containsKey("showToolbar") != that.arguments.containsKey("showToolbar")) {
                return false;
            }
            if (getShowToolbar() != that.getShowToolbar()) {
                return false;
            }
            if (arguments.containsKey("showNative") != that.arguments.containsKey("showNative")) {
                return false;
            }
            if (getShowNative() != that.getShowNative()) {
                return false;
            }
            if (arguments.containsKey("showBanner") != that.arguments.containsKey("showBanner")) {
                return false;
            }
            if (getShowBanner() != that.getShowBanner()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same hash scheme as the video action. Two actions with the same contact and flags
            // can still hash differently, because their action ids differ.
            int result = 1;
            result = 31 * result + (getContactModel() != null ? getContactModel().hashCode() : 0);
            result = 31 * result + (getShowToolbar() ? 1 : 0);
            result = 31 * result + (getShowNative() ? 1 : 0);
            result = 31 * result + (getShowBanner() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionChatFragmentToVoiceCallFragment(actionId=" + getActionId() + "){" + "contactModel=" + getContactModel() + ", " + "showToolbar=" + getShowToolbar() + ", " + "showNative=" + getShowNative() + ", " + "showBanner=" + getShowBanner() + "}";
        }
    }
}
