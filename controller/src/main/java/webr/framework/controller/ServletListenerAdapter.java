/*
 * Implements every listener callback with an empty body, so a subclass overrides only the
 * callbacks it needs and inherits no-ops for the rest.
 */
package webr.framework.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jetbrains.mps.webr.runtime.servlet.MainServlet;

public class ServletListenerAdapter implements ServletListener {
  public void beforeServletInit(MainServlet servlet) {
  }

  public void afterServletInit() {
  }

  public void startRequestProcessing(HttpServletRequest request, HttpServletResponse response, MainServlet servlet) {
  }

  public void finishRequestProcessing() {
  }
}
