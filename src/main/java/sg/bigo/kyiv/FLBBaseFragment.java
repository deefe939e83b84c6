/*
 * Base for Flutter pages hosted in flutterboost's FlutterFragment. Subclasses supply a behavior
 * code, the Flutter URL, URL params and prepare params. onCreateView checks these before it builds
 * any view. An unset behavior (-1) or missing prepare params give no view while
 * KyivBridge.engineReady is false and throw once it is true. A failed KyivBridge.preOpenCheck also
 * gives no view, and the host activity is finished when params are missing or the check fails. The
 * openParams stored there later feed identifier(), getExtraParams() and the saveInstanceState call
 * made through KyivBridge.
 */
package sg.bigo.kyiv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.idlefish.flutterboost.containers.FlutterFragment;

import java.io.Serializable;
import java.util.HashMap;

import app.channel.KyivBridge;
import app.logging.Logger;

public abstract class FLBBaseFragment extends FlutterFragment {
   private static final String TAG = "KFLBBaseFragment";
   /**
    * Stays null until onCreateView assigns it. identifier() and getExtraParams() dereference it,
    * so they need onCreateView to have run with non-null prepare params first.
    */
   public PrepareOpenParams openParams;

   public static <T extends FLBBaseFragment> T create(Class<T> fragmentClass) {
      Logger.logDebug("[apm] kyiv", "FLBBaseFragment create");
      // The Builder creates an instance of fragmentClass, and the unchecked cast to T relies on
      // that.
      return (T) new FlutterFragment.Builder(fragmentClass).build();
   }

   @Override
   public String getContainerUrl() {
      return this.getFlutterUrl();
   }

   @Override
   public Serializable getContainerUrlParams() {
      return this.getFlutterParams();
   }

   @Override
   public HashMap<String, Object> getExtraParams() {
      HashMap<String, Object> e = new HashMap<>();
      // getContainerUrl returns the subclass's getFlutterUrl, so "$libraryUri" carries the Flutter
      // URL.
      e.put("$libraryUri", this.getContainerUrl());
      e.put("$identifier", this.openParams.getIdentifier());
      return e;
   }

   public abstract int getBehavior();

   public abstract Serializable getFlutterParams();

   public abstract String getFlutterUrl();

   public abstract Serializable getPrepareParams();

   public String identifier() {
      String id = this.openParams.getIdentifier();
      // Appends this fragment's hashCode to keep instances with the same identifier apart: id
      // "room" with hashCode 12345 gives "room.12345", and a null id gives "".
      return id == null ? "" : new StringBuilder().append(id).append(".").append(this.hashCode()).toString();
   }

   @Override
   @Nullable
   public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstance) {
      Logger.logDebug("[apm] kyiv", "FLBBaseFragment onCreateView");
      // A behavior of -1 counts as unset. The host activity is not finished in this branch.
      if (this.getBehavior() == -1) {
         if (!KyivBridge.engineReady) {
            return null;
         } else {
            throw new RuntimeException("fragment behavior needs to be set\uff0csee IKYIVBaseFragment");
         }
      } else {
         // The cast throws ClassCastException if a subclass returns a Serializable that is not a
         // PrepareOpenParams.
         this.openParams = (PrepareOpenParams)this.getPrepareParams();
         if (this.openParams == null) {
            if (this.getActivity() != null) {
               Logger.logDebug("KFLBBaseFragment", "[apm] onCreateView openParams null getActivity not null");
               this.getActivity().finish();
            } else {
               Logger.logDebug("KFLBBaseFragment", "[apm] onCreateView openParams null getActivity null");
            }

            // Reached after the activity was finished: with the engine not ready yet, no view is
            // returned and no exception is thrown.
            if (!KyivBridge.engineReady) {
               return null;
            } else {
               throw new RuntimeException("getPrepareParams\u63a5\u53e3\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u53c2\u8003KYIV.prepareOpenFlutter\u7684\u63a5\u53e3\u8bf4\u660e");
            }
         } else if (!KyivBridge.preOpenCheck(this.getFlutterUrl(), this.openParams.getIdentifier())) {
            if (this.getActivity() != null) {
               Logger.logDebug("KFLBBaseFragment", "[apm] onCreateView preOpenCheckLibrary false getActivity not null");
               this.getActivity().finish();
            } else {
               Logger.logDebug("KFLBBaseFragment", "[apm] onCreateView preOpenCheckLibrary false getActivity null");
            }

            return null;
         } else {
            // The only path that builds the real Flutter view, taken after all three checks pass.
            return super.onCreateView(layoutInflater, viewGroup, savedInstance);
         }
      }
   }

   @Override
   public void onPause() {
      Logger.logDebug("[apm] kyiv", "FLBBaseFragment onPause");
      super.onPause();
   }

   @Override
   public void onResume() {
      Logger.logDebug("[apm] kyiv", "FLBBaseFragment onResume");
      super.onResume();
   }

   @Override
   public void onSaveInstanceState(Bundle state) {
      Logger.logDebug("[apm] kyiv", "FLBBaseFragment onSaveInstanceState");
      super.onSaveInstanceState(state);
      // Sent after the superclass saves its state, only when openParams is set.
      if (this.openParams != null) {
         KyivBridge.enqueueCall("kyiv://saveInstanceState", getExtraParams(), null);
      }
   }

   @Override
   public void onStop() {
      Logger.logDebug("[apm] kyiv", "FLBBaseFragment onStop");
      super.onStop();
      if (this.getActivity() != null) {
         boolean isFinishing = this.getActivity().isFinishing();
      } 
   }
}
