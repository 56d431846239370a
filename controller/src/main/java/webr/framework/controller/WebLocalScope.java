/*
 * Holds the log4j MDC key under which the servlet context is kept while a request runs.
 */
package webr.framework.controller;

public class WebLocalScope {
  public static final String MDC_SERVLET_CONTEXT_KEY = "servletContext";
}
