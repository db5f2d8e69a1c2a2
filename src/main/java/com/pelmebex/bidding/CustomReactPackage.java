package com.pelmebex.bidding;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.obnetix.app.rn.modules.CommonModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own React Native package: the native module the bundled screens call (CommonModule).
 */
public class CustomReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new CommonModule(reactContext));
        return modules;
    }
}
