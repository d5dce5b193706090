/*
 * Holds one node type entry, an int type code, a text label in Code and an int Id, each behind a
 * plain getter and setter; it implements Serializable.
 */
package com.solranex.freightstation.entity;

import java.io.Serializable;

public class NodeTypeInfo implements Serializable{

    /**
     * NodeType : 9
     * Code : 同城货运(定车)
     * Id : 523932116
     */

    private int NodeType;
    private String Code;
    private int Id;

    public int getNodeType() {
        return NodeType;
    }

    public void setNodeType(int NodeType) {
        this.NodeType = NodeType;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

}
