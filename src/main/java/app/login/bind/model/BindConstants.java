/*
 * Shared mutable static cookie strings; cookie stays null until assigned.
 */
package app.login.bind.model;

import kotlin.Metadata;

@Metadata
public final class BindConstants {
   public static String defaultCookie = "";
   public static String cookie;
}
