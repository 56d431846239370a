/*
 * Creates the listeners named in the comma-separated "listeners" init parameter, in the order
 * listed, and calls them around startup and around each request. init builds each one with its
 * no-argument constructor, then calls beforeServletInit on all of them, logs, and calls
 * afterServletInit. service calls startRequestProcessing on each, logs the request URI and always
 * ends with finishRequestProcessing.
 */
package jetbrains.mps.webr.runtime.servlet;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import webr.framework.controller.ServletListener;

public class MainServlet extends HttpServlet {
  protected static Log log = LogFactory.getLog(MainServlet.class);
  private final List<ServletListener> listeners = new ArrayList<>();

  @Override
  public void init() throws ServletException {
    try {
      for (String name : getInitParameter("listeners").split(",")) {
        listeners.add((ServletListener) Class.forName(name).getDeclaredConstructor().newInstance());
      }
    } catch (Exception e) {
      // A missing parameter (split on null), an unknown class or a class that is not a
      // ServletListener fails init here, before any listener has been called.
      throw new ServletException(e);
    }
    listeners.forEach(listener -> listener.beforeServletInit(this));
    log.info("Servlet initialized");
    listeners.forEach(ServletListener::afterServletInit);
  }

  @Override
  protected void service(HttpServletRequest request, HttpServletResponse response) {
    try {
      listeners.forEach(listener -> listener.startRequestProcessing(request, response, this));
      log.info("processing " + request.getRequestURI());
    } finally {
      // This sits in finally so that every listener gets its finish call even when a start
      // callback or the log line throws.
      listeners.forEach(ServletListener::finishRequestProcessing);
    }
  }
}
