package com.zb.jigong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zb.jigong.activity.LoginActivity;

import org.junit.Test;

public class SignInTest extends ScreenTestBase {

    @Test
    public void storedUserGoesStraightToTheMainScreen() {
        SPStaticUtils.put("USER_ID", "7");
        LoginActivity login = launch(LoginActivity.class, new Intent());
        assertTrue(login.isFinishing());
        assertNotNull(next(MainActivity.class));
    }

    @Test
    public void withoutUserTheLoginFormShows() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_login).getVisibility());
        click(dialogView(R.id.btn_tongyi));
        assertTrue(SPStaticUtils.getBoolean("IS_SHENGMING", false));
    }
}
