/*
 * Runnable carrying a flag b and a target c: type 0 passes the flag to FirestoreClient.l, and any
 * other type applies it to a concert event screen's media player.
 */
package com.google.firebase.firestore.core;

import screens.ConcertEventScreen;

import java.lang.invoke.VarHandle;

import listeners.ClickHandler;
import listeners.ConstantHolder;

import engine.MediaPlayer;
import engine.ToggleMessage;

public final class i_2 implements Runnable {

  public final int a;
  public boolean b;
  public Object c;

  public i_2(int type) {
    this.a = type;
  }

  @Override
  public final void run() {
    switch (a) {
      case 0:
        FirestoreClient.l((FirestoreClient) this.c, this.b);
        return;
      default:
        ConcertEventScreen concertEventScreen = (ConcertEventScreen) this.c;
        boolean enabled = this.b;
        int level = ConstantHolder.level;
        MediaPlayer player = concertEventScreen.wrapper.player;
        // Only a real change is stored and announced, so repeating the same value sends nothing.
        if (player.enabled != enabled) {
          player.enabled = enabled;
          ClickHandler clickHandler = player.clickHandler;
          ToggleMessage toggleMessage =
              new ToggleMessage(1);
          toggleMessage.enabled = enabled;
          // Keeps the store to enabled ordered before the message goes to the click handler.
          VarHandle.storeStoreFence();
          clickHandler.send(23, toggleMessage);
        }
    }
  }
}
