/*
 * Callbacks paired around servlet initialization and around processing one request; the start
 * methods receive the servlet and request objects, while the matching end methods receive nothing.
 */
package webr.framework.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jetbrains.mps.webr.runtime.servlet.MainServlet;

public interface ServletListener {
  public void beforeServletInit(MainServlet servlet);

  public void afterServletInit();

  public void startRequestProcessing(HttpServletRequest request, HttpServletResponse response, MainServlet servlet);

  public void finishRequestProcessing();
}
