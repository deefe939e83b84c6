/*
 * Empty options type accepted by the NamedHandler constructor; it has no fields.
 */
package solrilin;

public class HandlerOptions{
    public HandlerOptions (){

    }
}
