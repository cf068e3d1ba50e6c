/*
 * Builds two navigation actions: toZoomImage carries an image link to a zoom screen, and
 * toOrderComplete carries a message to an order-complete screen. Each factory rejects a null
 * argument through its private constructor and stores it in a map keyed by argument name. The
 * navigation library reads getActionId() for the destination and getArguments() for a Bundle built
 * from that map. The zoom action also always writes an internal_image flag, which comes out false
 * because only image_link is ever put in its map.
 */
package app.navigation5;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class  AppDirections {
   public static ZoomImageAction toZoomImage(String imageLink){
      return new ZoomImageAction(imageLink);
   }
   public static class ZoomImageAction implements NavDirections {
      /**
       * Maps argument name to value. The constructor stores image_link, and no member of this
       * class adds internal_image.
       */
      private final HashMap arguments = new HashMap();
      
      private ZoomImageAction(String imageLink){
         if (imageLink == null) {
            throw new IllegalArgumentException("Argument \"image_link\" is marked as non-null but was passed a null value.");
         }
         arguments.put("image_link", imageLink);
      }
      
      @Override
      public Bundle getArguments() {
         Bundle __outBundle = new Bundle();
         if (arguments.containsKey("image_link")) {
            String imageLink = (String) arguments.get("image_link");
            __outBundle.putString("image_link", imageLink);
         }
         // Writes internal_image even when it is absent, defaulting to false, so the receiver
         // always finds the key.
         if (arguments.containsKey("internal_image")) {
            boolean internalImage = (boolean) arguments.get("internal_image");
            __outBundle.putBoolean("internal_image", internalImage);
         } else {
            __outBundle.putBoolean("internal_image", false);
         }
         return __outBundle;
      }
      
      @Override
      public int getActionId() {
         return R.id.toZoomFragment;
      }
      
      @SuppressWarnings("unchecked")
      public String getImageLink() {
         return (String) arguments.get("image_link");
      }
      
      @SuppressWarnings("unchecked")
      public boolean getInternalImage() {
         // The short-circuit keeps the unboxing cast from running on a missing key, which would
         // throw NullPointerException, so an absent flag reads as false.
         return arguments.containsKey("internal_image") && (boolean) arguments.get("internal_image");
      }
      
      @Override
      public boolean equals(Object object) {
         if (this == object) {
            return true;
         }
         if (object == null || getClass() != object.getClass()) {
            return false;
         }
         ZoomImageAction that = (ZoomImageAction) object;
         if (arguments.containsKey("image_link") != that.arguments.containsKey("image_link")) {
            return false;
         }
         if (getImageLink() != null ? !getImageLink().equals(that.getImageLink()) : that.getImageLink() != null) {
            return false;
         }
         // Presence is compared separately, so an action that stored false is not equal to one
         // with no entry, even though both getters return false.
         if (arguments.containsKey("internal_image") != that.arguments.containsKey("internal_image")) {
            return false;
         }
         if (getInternalImage() != that.getInternalImage()) {
            return false;
         }
         if (getActionId() != that.getActionId()) {
            return false;
         }
         return true;
      }
      
      @Override
      public int hashCode() {
         // Uses the same fields as equals, so equal actions hash alike. A null link adds 0 and a
         // true flag adds 1. For example, a null link and false give 29791 + getActionId().
         int result = 1;
         result = 31 * result + (getImageLink() != null ? getImageLink().hashCode() : 0);
         result = 31 * result + (getInternalImage() ? 1 : 0);
         result = 31 * result + getActionId();
         return result;
      }
      
      @Override
      public String toString() {
         return "ToZoomFragment(actionId=" + getActionId() + "){"
            + "imageLink=" + getImageLink()
            + ", internalImage=" + getInternalImage()
            + "}";
      }
   }
   
   /**
    * Throws IllegalArgumentException for a null message. Any non-null string is accepted.
    */
   public static OrderCompleteAction toOrderComplete(String message){
      return new OrderCompleteAction(message);
   }
   
   public static class OrderCompleteAction implements NavDirections{
      private final HashMap arguments = new HashMap();
      
      private OrderCompleteAction(String message){
         if (message == null) {
            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
         }
         arguments.put("message", message);
      }
      
      @Override
      public Bundle getArguments() {
         Bundle __outBundle = new Bundle();
         // The key is always present here, because the constructor stores it.
         if (arguments.containsKey("message")) {
            String message = (String) arguments.get("message");
            __outBundle.putString("message", message);
         }
         return __outBundle;
      }
      
      @Override
      public int getActionId() {
         return R.id.toOrderCompleteFragment;
      }
      
      @SuppressWarnings("unchecked")
      public String getMessage() {
         return (String) arguments.get("message");
      }
      
      @Override
      public boolean equals(Object object) {
         if (this == object) {
            return true;
         }
         if (object == null || getClass() != object.getClass()) {
            return false;
         }
         OrderCompleteAction that = (OrderCompleteAction) object;
         if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
            return false;
         }
         if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
            return false;
         }
         if (getActionId() != that.getActionId()) {
            return false;
         }
         return true;
      }
      
      @Override
      public int hashCode() {
         int result = 1;
         // Hash is (31 + m) * 31 + id for message hash m. For example m = 1 gives 992 + id.
         result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
         result = 31 * result + getActionId();
         return result;
      }
      
      @Override
      public String toString() {
         return "ToOrderCompleteFragment(actionId=" + getActionId() + "){"
            + "message=" + getMessage()
            + "}";
      }
   }
}
