/*
 * Forwards each ImageKind call, with its arguments unchanged, to whichever object the public
 * delegate field holds when the call is made, and returns that object's result as is.
 */
package app.measure;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import measurement.ImageKind;

public final class MeasurementDelegate extends MeasurementBase {

  /**
   * Must be assigned before any method runs, because every method dereferences it and a null here
   * makes each call throw NullPointerException. Reassigning it redirects only later calls.
   */
  public ImageKind delegate;

  /**
   * No method adds checks, defaults or caching, so results and exceptions come straight from the
   * delegate.
   */
  @Override
  public final int getCount(String kindName) {
    return delegate.getCount(kindName);
  }

  @Override
  public final void removeEntry(String entryName) {
    delegate.removeEntry(entryName);
  }

  @Override
  public final void clearEntry(String entryName) {
    delegate.clearEntry(entryName);
  }

  @Override
  public final long getTimestamp() {
    return delegate.getTimestamp();
  }

  @Override
  public final String getAppId() {
    return delegate.getAppId();
  }

  @Override
  public final String getAppName() {
    return delegate.getAppName();
  }

  @Override
  public final String getOrigin() {
    return delegate.getOrigin();
  }

  @Override
  public final String getLanguage() {
    return delegate.getLanguage();
  }

  @Override
  public final void logEvent(String channel, String kindName, Bundle parameters) {
    delegate.logEvent(channel, kindName, parameters);
  }

  @Override
  public final List getUserProperties(String channel, String kindName) {
    return delegate.getUserProperties(channel, kindName);
  }

  /**
   * Passes the raw Map through without copying it, just as getUserProperties returns the raw List.
   */
  @Override
  public final Map getUserPropertiesMap(String channel, String kindName, boolean includeInternal) {
    return delegate.getUserPropertiesMap(channel, kindName, includeInternal);
  }

  @Override
  public final void pushEvent(String appId, String kindName, Bundle parameters) {
    delegate.pushEvent(appId, kindName, parameters);
  }

  @Override
  public final void setDefaultParameters(Bundle defaultParameters) {
    delegate.setDefaultParameters(defaultParameters);
  }
}
