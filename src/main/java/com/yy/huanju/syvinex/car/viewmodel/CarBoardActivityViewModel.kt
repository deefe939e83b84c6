/*
 * Extension functions on CarActivityViewModel fetch one page of activity cars for the current
 * tabIndex, with a page size of 1000, through the CarActivityPresenter service. Both loaders pass
 * the response through filterNewCars and toActivityBeans, publish the beans and then advance
 * tabIndex. A missing service or a result code other than 200 ends the coroutine early and leaves
 * tabIndex unchanged. A refresh resets the page and carIds before running the first loader.
 */
package com.yy.huanju.syvinex.car.viewmodel

import androidx.lifecycle.viewModelScope
import app.car.listener.CarActivityPresenter
import app.main.core.syvinex.car.viewmodel.CarActivityViewModel
import com.yy.huanju.syvinex.car.view.itemview.CarActivityBean
import kotlinx.coroutines.launch
import app.service.ServiceLocator

fun CarActivityViewModel.getActivityCarList() {
    viewModelScope.launch {
        val activityCarGetResponse =
                (ServiceLocator.getService(CarActivityPresenter::class.java)?.getCarActivityResult(tabIndex,
                        1000))
        // A null response also fails this check; after it, the response is known to be non-null.
        if (activityCarGetResponse?.resCode != 200) {
            isEmpty.value = false
            return@launch
        }
        val activityCars = CarActivityViewModel.filterNewCars(this@getActivityCarList, activityCarGetResponse.carList)
        val mapToActivityBeans = CarActivityViewModel.toActivityBeans(this@getActivityCarList, activityCars) as List<CarActivityBean>
        // The first-page loader publishes to activities and isEmpty.
        activities.value = mapToActivityBeans
        isEmpty.value = mapToActivityBeans.isEmpty()
        isRefreshing.value = false
        // The page index moves on only after a success, so a failed request asks for the same page
        // again.
        tabIndex++
    }
}

fun CarActivityViewModel.loadMoreActivityCarList() {
    viewModelScope.launch {
        val customCarBoardResponse =
                (ServiceLocator.getService(CarActivityPresenter::class.java)?.getCarActivityResult(tabIndex,
                        1000))
        if (customCarBoardResponse?.resCode != 200) {
            isLoading.value = false
            return@launch
        }
        val activityCars = CarActivityViewModel.filterNewCars(this@loadMoreActivityCarList, customCarBoardResponse.carList)
        val mapToActivityBeans = CarActivityViewModel.toActivityBeans(this@loadMoreActivityCarList, activityCars) as List<CarActivityBean>
        // ownedCars gets a new value holding only this page's beans.
        ownedCars.value = mapToActivityBeans
        isLoading.value = false
        isRefreshing.value = false
        tabIndex++
    }
}

/**
 * A pull refresh: starts again from the first page and forgets the cars already shown, so the
 * reloaded page is not filtered as duplicates.
 */
fun CarActivityViewModel.refreshActListWithNoCdn2() {
    tabIndex = 0
    carIds.clear()
    // This returns as soon as the coroutine is launched, before the fetch ends.
    getActivityCarList()
}
