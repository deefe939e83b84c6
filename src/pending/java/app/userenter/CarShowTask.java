/*
 * Time-limited task that carries a ShowCarCallback. When execute runs, it asks the callback's
 * outer component to show the callback's car.
 */
package app.userenter;

import app.userenter.task.UserEnterBaseTask;

import com.yy.huanju.component.userenterNotify.UserEnterComponent;

public class CarShowTask extends UserEnterBaseTask {
    public final UserEnterComponent.ShowCarCallback component;

    public CarShowTask(UserEnterComponent.ShowCarCallback callback) {
        super();
        this.component = callback;
    }

    @Override
    public void execute() {
        UserEnterComponent.ShowCarCallback component = this.component;
        component.outer.showCar(component.car);
    }
}
