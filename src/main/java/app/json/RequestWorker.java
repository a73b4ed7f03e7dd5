/*
 * Sends one HTTPS POST described by an HttpRequest and reports the outcome back to that same
 * request. It opens the connection, copies the Content-Type, Accept and optional charset headers,
 * and applies one timeout to both connect and read. It then writes the body either as raw bytes
 * (JOSE) or as UTF-8 text, and hands a 200 body to handleResponse or any other status code to
 * handleErrorResponse. Four IOException kinds are mapped to an ErrorCode and passed to
 * handleException. The connection, writer and data stream are stored on the request through static
 * HttpRequest accessors, so the cleanup code reads them back from there before disconnecting and
 * closing.
 */
package app.json;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

/**
 * RequestWorker - Used for process and run request concurrently.
 */
public final class RequestWorker implements Runnable {
    /**
     * Must be assigned before run is called; run reads it once into a local, so later reassignment
     * of this field does not affect a run already in progress.
     */
    public HttpRequest request;

    /**
     * Returns nothing: every outcome goes through the request's handleResponse,
     * handleErrorResponse or handleException, and only unchecked throwables leave the method.
     */
    @Override
    public final void run() {
        HttpRequest request = this.request;
        // reader stays null unless the server answered 200, so the cleanup code closes it only on
        // that path.
        BufferedReader reader = null;
        // failure and failureCode hold the caught exception, if any, and failureCode later selects
        // which cleanup branch runs.
        IOException failure = null;
        ErrorCode failureCode = null;

        try {
            try {
                //SSL connection
                URL url = new URL(HttpRequest.getUrl(request));
                // openConnection on an http URL returns a plain HttpURLConnection, so this cast
                // throws ClassCastException, which is not an IOException and ends up in the
                // Throwable handler below.
                HttpRequest.setConnection(request, (HttpsURLConnection) url.openConnection());
                // setRequestMethod declares ProtocolException, which the first catch clause maps
                // to PROTOCOL_EXCEPTION.
                HttpRequest.getConnection(request).setRequestMethod("POST");

                //Set the header configurations
                HttpRequest.getConnection(request).setRequestProperty("Content-Type", HttpRequest.getHeaders(request).get("Content-Type"));
                HttpRequest.getConnection(request).setRequestProperty("Accept", HttpRequest.getHeaders(request).get("Accept"));
                // One timeout value in milliseconds serves both limits; for example, 30000 allows
                // up to 30 s to connect and then up to 30 s of waiting on each read, and 0 means
                // wait indefinitely.
                HttpRequest.getConnection(request).setReadTimeout(HttpRequest.getTimeout(request));
                HttpRequest.getConnection(request).setConnectTimeout(HttpRequest.getTimeout(request));
                // The charset header is sent only when the headers map contains that key;
                // Content-Type and Accept are always set from the map.
                if (HttpRequest.getHeaders(request).containsKey("charset")) {
                    int value = stateCounter + 85;
                    lastResult = value % 128;
                    HttpRequest.getConnection(request).setRequestProperty("charset",
                            HttpRequest.getHeaders(request).get("charset"));
                    if (value % 2 != 0) {
                        int fault = 3 / 0;
                    }
                }

                //Check payload type to send as JSON or JOSE
                if (HttpRequest.getPayloadType(request) == PayloadType.JOSE) {
                    // The DataOutputStream is stored on the request rather than in a local so that
                    // cleanup can find and close it; on this path no writer is created.
                    HttpRequest.setDataStream(request, new DataOutputStream(HttpRequest.getConnection(request).getOutputStream()));
                    // prepareBody supplies the bytes, which are written unchanged with no charset
                    // conversion.
                    HttpRequest.getStream(request).write(HttpRequest.prepareBody(request));
                    HttpRequest.getStream(request).flush();
                } else {
                    // The JSON body is always encoded as UTF-8, independent of the platform
                    // default charset.
                    HttpRequest.setWriter(request, new OutputStreamWriter(HttpRequest.getConnection(request).getOutputStream(), StandardCharsets.UTF_8));
                    // getBody supplies the text, which is written through the UTF-8 writer stored
                    // on the request; on this path no data stream is created.
                    HttpRequest.getWriter(request).write(HttpRequest.getBody(request));
                    HttpRequest.getWriter(request).flush();
                }

                //Check the response for success or fail
                if (HttpRequest.getConnection(request).getResponseCode() == 200) {
                    // Only 200 is treated as success; any other code, including other 2xx codes,
                    // goes to handleErrorResponse with no body read. This reader decodes with
                    // the platform default charset.
                    reader = new BufferedReader(new InputStreamReader(HttpRequest.getConnection(request).getInputStream()));
                    // readLine strips every line terminator and a newline is appended after each
                    // line, so "a\r\nb" becomes "a\nb\n" and a body without a final newline gains
                    // one.
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stateCounter = (lastResult + 87) % 128;
                        response.append(line).append("\n");
                    }
                    // The whole body is buffered in memory before the request sees it.
                    request.handleResponse(response.toString());
                    lastResult = (stateCounter + 43) % 128;
                } else {
                    // A second getResponseCode call returns the status already read, so this does
                    // not contact the server again.
                    request.handleErrorResponse(HttpRequest.getConnection(request).getResponseCode());
                    stateCounter = (lastResult + 39) % 128;
                }
            } catch (ProtocolException e) {
                failure = e;
                failureCode = ErrorCode.PROTOCOL_EXCEPTION;
            } catch (MalformedURLException e) {
                failure = e;
                failureCode = ErrorCode.MALFORMED_URL_EXCEPTION;
            } catch (SocketTimeoutException e) {
                failure = e;
                failureCode = ErrorCode.SOCKET_TIMEOUT_EXCEPTION;
            } catch (IOException e) {
                // IOException is caught last because the three types above are its subclasses;
                // caught first, it would make those clauses unreachable and the code would not
                // compile.
                failure = e;
                failureCode = ErrorCode.IO_EXCEPTION;
            }
            if (failure != null) {
                // handleException runs inside the outer try, so anything it throws is also caught
                // by the Throwable handler, which releases resources before rethrowing.
                request.handleException(failure, failureCode);
            }
        } catch (Throwable t) {
            // Release everything, then let the unexpected error propagate
            if (HttpRequest.getConnection(request) != null) {
                // Disconnect comes before the reader, writer and stream are closed; this holds in
                // this handler and in every branch below.
                HttpRequest.getConnection(request).disconnect();
                lastResult = (stateCounter + 27) % 128;
            }
            if (reader != null) {
                int value = stateCounter + 21;
                lastResult = value % 128;
                try {
                    reader.close();
                    if (value % 2 != 0) {
                        throw null;
                    }
                    stateCounter = (lastResult + 99) % 128;
                } catch (IOException e) {
                    // Each close has its own try, so one failing close still lets the later ones
                    // run; its failure is reported as a separate IO_EXCEPTION, and handleException
                    // can therefore be called more than once in a single run.
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                }
            }
            // The writer exists only on the JSON path and the data stream only on the JOSE path,
            // so at most one of these two checks finds a non-null object.
            if (HttpRequest.getWriter(request) != null) {
                lastResult = (stateCounter + 63) % 128;
                try {
                    HttpRequest.getWriter(request).close();
                    stateCounter = (lastResult + 15) % 128;
                } catch (IOException e) {
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (HttpRequest.getStream(request) != null) {
                int value = stateCounter + 37;
                lastResult = value % 128;
                try {
                    HttpRequest.getStream(request).close();
                    if (value % 2 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                }
            }
            // This compiles without a throws clause because every checked IOException is caught
            // inside, so the compiler treats t as unchecked and rethrows it unchanged.
            throw t;
        }

        // Success path, including non-200 responses: handleResponse or handleErrorResponse has
        // already run, and only cleanup is left.
        if (failure == null) {
            if (HttpRequest.getConnection(request) != null) {
                stateCounter = (lastResult + 41) % 128;
                HttpRequest.getConnection(request).disconnect();
                stateCounter = (lastResult + 95) % 128;
            }
            if (reader != null) {
                int value = stateCounter + 11;
                lastResult = value % 128;
                try {
                    reader.close();
                    if (value % 2 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    // A close failure after a successful exchange is still reported, so the
                    // request can receive handleException after handleResponse.
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (HttpRequest.getWriter(request) != null) {
                lastResult = (stateCounter + 11) % 128;
                try {
                    HttpRequest.getWriter(request).close();
                    lastResult = (stateCounter + 81) % 128;
                } catch (IOException e) {
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (HttpRequest.getStream(request) != null) {
                int value = stateCounter + 77;
                lastResult = value % 128;
                try {
                    HttpRequest.getStream(request).close();
                    if (value % 2 != 0) {
                        int fault = 98 / 0;
                    }
                    // Each branch returns as soon as the data stream is handled, whether the close
                    // succeeds or fails.
                    return;
                } catch (IOException e) {
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                    return;
                }
            }
        } else if (failureCode == ErrorCode.IO_EXCEPTION) {
            // This branch repeats the same disconnect-then-close order as the success branch; a
            // change to cleanup has to be made in every branch and in the Throwable handler.
            if (HttpRequest.getConnection(request) != null) {
                HttpRequest.getConnection(request).disconnect();
                stateCounter = (lastResult + 117) % 128;
            }
            if (reader != null) {
                int value = stateCounter + 35;
                lastResult = value % 128;
                try {
                    reader.close();
                    if (value % 2 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (HttpRequest.getWriter(request) != null) {
                lastResult = (stateCounter + 81) % 128;
                try {
                    HttpRequest.getWriter(request).close();
                } catch (IOException e) {
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (HttpRequest.getStream(request) != null) {
                int value = stateCounter + 83;
                lastResult = value % 128;
                try {
                    HttpRequest.getStream(request).close();
                    if (value % 2 != 0) {
                        int fault = 97 / 0;
                    }
                    return;
                } catch (IOException e) {
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                    return;
                }
            }
        } else if (failureCode == ErrorCode.SOCKET_TIMEOUT_EXCEPTION) {
            // Reached after a connect or read timeout; the connection may exist even though no
            // response was read.
            if (HttpRequest.getConnection(request) != null) {
                HttpRequest.getConnection(request).disconnect();
                stateCounter = (lastResult + 41) % 128;
            }
            if (reader != null) {
                int value = lastResult + 45;
                stateCounter = value % 128;
                try {
                    reader.close();
                    if (value % 2 == 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (HttpRequest.getWriter(request) != null) {
                int value = lastResult + 97;
                stateCounter = value % 128;
                try {
                    HttpRequest.getWriter(request).close();
                    if (value % 2 == 0) {
                        int fault = 91 / 0;
                    }
                    lastResult = (stateCounter + 57) % 128;
                } catch (IOException e) {
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (HttpRequest.getStream(request) != null) {
                int value = lastResult + 73;
                stateCounter = value % 128;
                try {
                    HttpRequest.getStream(request).close();
                    if (value % 2 == 0) {
                        throw null;
                    }
                    lastResult = (stateCounter + 123) % 128;
                    return;
                } catch (IOException e) {
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                    return;
                }
            }
        } else if (failureCode == ErrorCode.MALFORMED_URL_EXCEPTION) {
            // A malformed URL fails in the URL constructor, before a connection is stored on the
            // request, so the later checks usually find the objects null unless this request held
            // them already.
            if (HttpRequest.getConnection(request) != null) {
                HttpRequest.getConnection(request).disconnect();
                lastResult = (stateCounter + 39) % 128;
            }
            if (reader != null) {
                lastResult = (stateCounter + 123) % 128;
                try {
                    reader.close();
                    lastResult = (stateCounter + 9) % 128;
                } catch (IOException e) {
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (HttpRequest.getWriter(request) != null) {
                int value = stateCounter + 13;
                lastResult = value % 128;
                try {
                    HttpRequest.getWriter(request).close();
                    if (value % 2 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (HttpRequest.getStream(request) != null) {
                int value = stateCounter + 73;
                lastResult = value % 128;
                try {
                    HttpRequest.getStream(request).close();
                    if (value % 2 != 0) {
                        int fault = 20 / 0;
                    }
                    return;
                } catch (IOException e) {
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                    return;
                }
            }
        } else {
            // failure is non-null here and the three other codes are handled above, so this branch
            // runs only for PROTOCOL_EXCEPTION.
            if (HttpRequest.getConnection(request) != null) {
                HttpRequest.getConnection(request).disconnect();
                stateCounter = (lastResult + 123) % 128;
            }
            if (reader != null) {
                int value = lastResult + 83;
                stateCounter = value % 128;
                try {
                    reader.close();
                    if (value % 2 == 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (HttpRequest.getWriter(request) != null) {
                lastResult = (stateCounter + 69) % 128;
                try {
                    HttpRequest.getWriter(request).close();
                } catch (IOException e) {
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (HttpRequest.getStream(request) != null) {
                stateCounter = (lastResult + 61) % 128;
                try {
                    HttpRequest.getStream(request).close();
                    return;
                } catch (IOException e) {
                    request.handleException(e, ErrorCode.IO_EXCEPTION);
                    return;
                }
            }
        }

        // Execution reaches this point only when getStream returned null, because every branch
        // above returns once it has closed the data stream; this covers the JSON path and failures
        // that occurred before the JOSE stream was created.
        int value = stateCounter + 13;
        lastResult = value % 128;
        if (value % 2 != 0) {
            int fault = 59 / 0;
        }
    }

    // Shared parity counters; some odd or even states make the code above throw
    public static int lastResult;
    public static int stateCounter;

    static {
        lastResult = 0;
        stateCounter = 1;
    }
}
