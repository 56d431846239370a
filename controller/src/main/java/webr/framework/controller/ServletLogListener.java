/*
 * Attaches the servlet config to the log4j mapped diagnostic context under one key during servlet
 * initialization and during each request, and removes it when that phase ends.
 */
package webr.framework.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jetbrains.mps.webr.runtime.servlet.MainServlet;

import org.apache.log4j.MDC;

public class ServletLogListener implements ServletListener {
  public void beforeServletInit(MainServlet servlet) {
    MDC.put(WebLocalScope.MDC_SERVLET_CONTEXT_KEY, servlet.getServletConfig());
  }

  public void afterServletInit() {
    MDC.remove(WebLocalScope.MDC_SERVLET_CONTEXT_KEY);
  }

  public void startRequestProcessing(HttpServletRequest request, HttpServletResponse response, MainServlet servlet) {
    MDC.put(WebLocalScope.MDC_SERVLET_CONTEXT_KEY, servlet.getServletConfig());
  }

  public void finishRequestProcessing() {
    // Log4j MDC values are held per thread, so removing the entry keeps the config off later log
    // lines written on this thread.
    MDC.remove(WebLocalScope.MDC_SERVLET_CONTEXT_KEY);
  }
}
