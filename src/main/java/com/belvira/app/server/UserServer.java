/*
 * Holds the current user as a singleton backed by a JSON copy in preferences, and derives login
 * state from whether that user has a key. setUser writes both memory and preferences, and
 * clearUserData replaces both with an empty user. netUserInfo refreshes the stored user from the
 * server and announces LOGIN_IN on RxBus.
 */
package com.belvira.app.server;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belvira.app.model.login.MemberInfo;
import com.belvira.app.model.login.User;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.PreferenceUtil;
import com.belvira.app.util.RxBusCode;
import com.google.gson.Gson;

import gorden.rxbus2.RxBus;

/**
 * 用户信息管理类
 */

public class UserServer {
    private static UserServer userServer = new UserServer();
    private User user;

    private UserServer() {
    }

    public static UserServer getInstance() {
        return userServer;
    }

    public User getUser() {
        // With no user in memory, the saved JSON is parsed on every call without being cached in
        // the field, and an empty saved string yields a new empty User.
        if (user != null) {
            return user;
        } else {
            String account = PreferenceUtil.getString(PreferenceUtil.LOGIN_ACCOUNT, "");
            if (!TextUtils.isEmpty(account)) {
                return new Gson().fromJson(account, User.class);
            } else {
                return new User();
            }
        }
    }

    public void clearUserData() {
        user = new User();
        PreferenceUtil.put(PreferenceUtil.LOGIN_ACCOUNT, "");
    }

    public void setUser(@NonNull User user) {
        this.user = user;
        AppLog.e(new Gson().toJson(user));
        PreferenceUtil.put(PreferenceUtil.LOGIN_ACCOUNT,new Gson().toJson(user));
    }

    public boolean isLogined() {
        // TextUtils.isEmpty treats both null and "" as empty, so any user without a key counts as
        // logged out.
        return !TextUtils.isEmpty(getUser().getKey());
    }

    public static void netUserInfo() {
        if (!getInstance().isLogined())
            return;
        RequestAPI.member_index(new ResultCallback<MemberInfo, ResultEntity<MemberInfo>>() {
            @Override
            public void reqBackSuccess(MemberInfo data) {
                AppLog.e(data.toString());
                // Only member_info is stored, and a failed refresh leaves the saved user
                // unchanged.
                UserServer.getInstance().setUser(data.getMember_info());
                RxBus.get().send(RxBusCode.LOGIN_IN);
            }

            @Override
            public void backFailure(BackError error) {

            }
        });
    }
}
