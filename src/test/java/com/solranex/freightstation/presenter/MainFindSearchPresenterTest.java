/*
 * Checks that MainFindSearchPresenter's capacity query filters by transport type. A Proxy
 * implements the view interface, collects each Result passed to loadLinesSuccess and ignores every
 * other callback. The test calls getCapacity with 零担 and type id 2, leaving the place filters
 * null, then waits for the first answer. It compares that answer with the server's lines rows
 * whose TransportTypeId is 2, in count and in each line's type name.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.entity.LineInfo;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.presenter.view.MainFindSearchPresenterView;

import org.junit.Test;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

public class MainFindSearchPresenterTest extends AppTestCase {

    @Test
    public void aTransportTypeNarrowsTheLines() {
        final List<Result<List<LineInfo>>> answers = new ArrayList<>();
        MainFindSearchPresenter presenter = new MainFindSearchPresenter();
        // Returning null works only for view methods that return void or an object; a method
        // returning a primitive would throw when called on this proxy.
        presenter.attachView((MainFindSearchPresenterView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MainFindSearchPresenterView.class}, new InvocationHandler() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("loadLinesSuccess")) {
                            answers.add((Result<List<LineInfo>>) args[0]);
                        }
                        return null;
                    }
                }));
        // 零担 (id 2), every place, one page of all rows
        presenter.getCapacity(null, "1", "086", "zph", null, null, false, 1, 10, null, null,
                null, null, null, null, "零担", "2", null, null);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !answers.isEmpty();
            }
        });
        List<LineInfo> lines = answers.get(0).getData();
        // With a page size of 10, the counts can match only while the server holds at most 10
        // lines of type 2.
        assertEquals(server.getDb().findAll("lines", "TransportTypeId", "2").size(), lines.size());
        for (LineInfo line : lines) {
            assertEquals("零担", line.getTransportType());
        }
    }
}
