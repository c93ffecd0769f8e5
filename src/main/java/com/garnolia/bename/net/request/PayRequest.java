/*
 * Holds six request fields on top of the device and app fields inherited from Request, each a
 * public field with a plain getter and setter, so callers may assign either way. The field pa is a
 * BigDecimal, which keeps decimal values exact instead of rounding them as float or double would.
 */
package com.garnolia.bename.net.request;

import java.math.BigDecimal;

public class PayRequest extends Request {
    public String pcn;

    public int pci;

    public long pi;

    public String pn;

    public BigDecimal pa;

    public String pco;

    public BigDecimal getPa() {
        return pa;
    }

    public int getPci() {
        return pci;
    }

    public long getPi() {
        return pi;
    }

    public String getPco() {
        return pco;
    }

    public String getPn() {
        return pn;
    }

    public String getPcn() {
        return pcn;
    }

    public void setPa(BigDecimal pa) {
        this.pa = pa;
    }

    public void setPci(int pci) {
        this.pci = pci;
    }

    public void setPco(String pco) {
        this.pco = pco;
    }

    public void setPi(long pi) {
        this.pi = pi;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setPcn(String pcn) {
        this.pcn = pcn;
    }
}
