// Stand-in for RxPaparazzo's Response: the picker's result code and, on success, its data; T is the
// fragment or activity that asked.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class Response<T, D> {
    private final int resultCode;
    private final D data;

    public Response(int resultCode, D data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int resultCode() { return resultCode; }
    public D data() { return data; }
}
