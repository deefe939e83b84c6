package app.login.bind.model;

import b0.Metadata;

@Metadata
public final class BindConstants {
   /**
    * Starts empty, while cookie starts null until assigned.
    */
   public static String defaultCookie = "";
   public static String cookie;
}
