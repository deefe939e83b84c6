/*
 * Static hooks, one per JaldeVikListener callback, each taking the listener plus that callback's
 * arguments and doing nothing with them. JaldeVikListenerAdapter calls several of these from its
 * overrides and passes itself as the listener. Those adapter callbacks therefore run through a
 * shared hook while still having no effect.
 */
package app.jaldevik.helper;

import java.util.List;

import app.sdk.room.call.service.controller.mic.result.JaldeVikOperateRes;

/**
 * Default no-op handlers for {@link JaldeVikManager.JaldeVikListener}.
 */
public final class JaldeVikEventNotifier {
   /**
    * Reached from the adapter's onAnonymousMemSpeakChanged, with the adapter as the listener. The
    * seat and flag are not read.
    */
   public static void notifyAnonymousMemSpeakChanged(JaldeVikManager.JaldeVikListener listener, int seatIndex, boolean speaking) {
   }

   /**
    * Takes a raw List, so a list of any element type is accepted.
    */
   public static void notifyMemJaldeVikStatusChange(JaldeVikManager.JaldeVikListener listener, List uids) {
   }

   public static void notifyMemSpeakChange(JaldeVikManager.JaldeVikListener listener, int seatIndex, boolean speaking, int micIndex) {
   }

   public static void notifyMicNobleLevelChange(JaldeVikManager.JaldeVikListener listener) {
   }

   public static void notifyJaldeVikInvited(JaldeVikManager.JaldeVikListener listener, int seatNo) {
   }

   public static void notifyJaldeVikKickNotify(JaldeVikManager.JaldeVikListener listener, int seatNo) {
   }

   public static void notifyJaldeVikOperateRes(JaldeVikManager.JaldeVikListener listener, int operateType, int seatNo, int uid, JaldeVikOperateRes result) {
   }

   /**
    * Called by the adapter's onMicVipCardChange. The locked and PK owner hooks below are reached
    * the same way from their matching adapter methods.
    */
   public static void notifyMicVipCardChange(JaldeVikManager.JaldeVikListener listener) {
   }

   public static void notifyMicsRefresh(JaldeVikManager.JaldeVikListener listener) {
   }

   public static void notifyMyJaldeVikLocked(JaldeVikManager.JaldeVikListener listener) {
   }

   public static void notifyMyMusicEnableChange(JaldeVikManager.JaldeVikListener listener, boolean enabled) {
   }

   public static void notifyOwnerJaldeVikStatusChange(JaldeVikManager.JaldeVikListener listener) {
   }

   public static void notifyOwnerSpeakChange(JaldeVikManager.JaldeVikListener listener, boolean speaking, int micIndex) {
   }

   public static void notifyPKOwnerSpeakChange(JaldeVikManager.JaldeVikListener listener, boolean speaking, int micIndex) {
   }

   public static void notifyPkOwnerJaldeVikStatusChange(JaldeVikManager.JaldeVikListener listener) {
   }

   public static void notifyPkOwnerVipCardChange(JaldeVikManager.JaldeVikListener listener) {
   }

   public static void notifySelfLeaveMic(JaldeVikManager.JaldeVikListener listener) {
   }
}
