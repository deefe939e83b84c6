/*
 * Empty interface; BinderServiceManager refuses lookups until its bridge field holds one.
 */
package service.binder;

public interface Bridge {

}
