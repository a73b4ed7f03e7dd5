/*
 * An empty view model with no state and no requests of its own.
 */
package com.torvalix.ui.viewmodels;

import androidx.lifecycle.ViewModel;

public class UserViewModel extends ViewModel {


    public UserViewModel() {

    }

}
