/*
 * A mutable node in a policy tree that implements the JDK PolicyNode interface. addChild links
 * child and parent both ways, copy builds a deep copy whose root has no parent, and asString
 * renders the subtree as nested braces.
 */
package com.pelmebex.bidding;

import java.security.cert.PolicyNode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PolicyTreeNode
    implements
        PolicyNode      
{
    public List     children;
    public int      depth;
    public String   validPolicy;
    public Set      expectedPolicies;
    public PolicyNode parent;
    public Set      policyQualifiers;
    public boolean critical;
    
    /**
     * Stores the given list and sets by reference, so addChild and removeChild later change the
     * caller's list, and the getters return these same live sets.
     */
    public PolicyTreeNode(
        List    children,
        int     depth,
        Set     expectedPolicies,
        PolicyNode parent,
        Set     policyQualifiers,
        String  validPolicy,
        boolean critical)
    {
        this.children = children;
        this.depth = depth;
        this.expectedPolicies = expectedPolicies;
        this.parent = parent;
        this.policyQualifiers = policyQualifiers;
        this.validPolicy = validPolicy;
        this.critical = critical;
    }
    
    public String asString(
        String indent)
    {
        StringBuffer    buf = new StringBuffer();
        
        buf.append(indent);
        buf.append(this.validPolicy);
        buf.append(" {\n");
        
        // Each child is cast to PolicyTreeNode, so a list holding any other PolicyNode throws
        // ClassCastException; a root "a" with one child "b" renders as "a {", "    b {", "    }",
        // "}" on separate lines, adding four spaces per level.
        for (int i = 0; i < this.children.size(); i++)
        {
            buf.append(((PolicyTreeNode)this.children.get(i)).asString(indent + "    ")); 
        }
        
        buf.append(indent);
        buf.append("}\n");
        
        return buf.toString();
    }
    
    public void setParent(
        PolicyTreeNode   parent)
    {
        this.parent = parent;
    }

    public void setExpectedPolicies(
        Set expectedPolicies)
    {
        this.expectedPolicies = expectedPolicies;
    }
 
    public void setCritical(
        boolean critical)
    {
        this.critical = critical;
    }
 
    public void removeChild(
        PolicyTreeNode   child)
    {
        // Only detaches the child from this list; the child's parent field still points here.
        this.children.remove(child);
    }
        
    public boolean hasChildren()
    {
        return !this.children.isEmpty();
    }

    /**
     * Every element of both sets is cast to String, so a non-String element throws
     * ClassCastException; the new root's parent is null and must be set by the caller if it is
     * attached elsewhere.
     */
    public PolicyTreeNode copy()
    {
        Set expectedPolicies = new HashSet();
        Iterator i = this.expectedPolicies.iterator();
        
        while (i.hasNext())
        {
            expectedPolicies.add(new String((String)i.next()));
        }
        
        Set policyQualifiers = new HashSet();
        i = this.policyQualifiers.iterator();
        
        while (i.hasNext())
        {
            policyQualifiers.add(new String((String)i.next()));
        }
        
        PolicyTreeNode v = new PolicyTreeNode(
                    new ArrayList(),
                    this.depth,
                    expectedPolicies,
                    null,
                    policyQualifiers,
                    new String(this.validPolicy),
                    this.critical);
        
        Iterator it = this.children.iterator();
        while (it.hasNext())
        {
            // Children are copied recursively, and addChild sets each copy's parent to the new
            // node.
            PolicyTreeNode child = ((PolicyTreeNode)it.next()).copy();
            
            child.setParent(v);
            v.addChild(child);
        }
        
        return v;
    }

    public void addChild(
        PolicyTreeNode   child)
    {
        this.children.add(child);
        child.setParent(this);
    }
    
    /**
     * Returns the same deep copy as copy(), with a null parent.
     */
    public Object clone()
    {
        return this.copy();
    }
    
    public Iterator getChildren()
    {
        return this.children.iterator();
    }

    public int getDepth()
    {
        return this.depth;
    }
    
    public Set getExpectedPolicies()
    {
        return this.expectedPolicies;
    }
    
    public PolicyNode getParent()
    {
        return this.parent;
    }
    
    public Set getPolicyQualifiers()
    {
        return this.policyQualifiers;
    }
    
    public String getValidPolicy()
    {
        return this.validPolicy;
    }
    
    public boolean isCritical()
    {
        return this.critical;
    }
    
    public String toString()
    {
        return this.asString("");
    }
}
