package com.pelmebex.bidding;

/**
 * Base visitor in which every visit method returns null unless overridden. Each node kind routes
 * either straight to visitDefault or through an intermediate group method: accessors and callables
 * go through visitFunctionLikeDescriptor, and property, parameter and receiver variables go
 * through visitVariableDescriptor. A subclass can override visitDefault to catch every node, or a
 * group method to catch one family.
 */
public class VisitorAdapter<R, D> implements DescriptorVisitor<R, D> {

    /**
     * Shared path for accessor and callable nodes before they reach visitDefault.
     */
    public R visitFunctionLikeDescriptor(FunctionLikeDescriptor node, D data){
        return visitDefault(node, data);
    }

    /**
     * The fallback for every route, so it is the only place where the null default is produced.
     */
    public R visitDefault(ClassDescriptorSet node, D data){
        return null;
    }

    @Override
    public R visitPackageDescriptor(PackageDescriptor node, D data){
        return visitDefault(node, data);
    }

    @Override
    public R visitAccessorDescriptor(AccessorDescriptor node, D data){
        return visitFunctionLikeDescriptor(node, data);
    }

    @Override
    public R visitTypeSpec(TypeSpec node, D data){
        return visitDefault(node, data);
    }

    @Override
    public R visitScopeDescriptor(ScopeDescriptor node, D data){
        return visitDefault(node, data);
    }

    @Override
    public R visitItemCollection(ItemCollection node, D data){
        return visitDefault(node, data);
    }

    @Override
    public R visitCallableDescriptor(CallableDescriptor node, D data){
        return visitFunctionLikeDescriptor(node, data);
    }

    @Override
    public R visitPropertyVariableDescriptor(PropertyVariableDescriptor node, D data){
        return visitVariableDescriptor(node, data);
    }

    @Override
    public R visitTypeParameter(TypeParameter node, D data){
        return visitDefault(node, data);
    }

    @Override
    public R visitParameterVariableDescriptor(ParameterVariableDescriptor node, D data){
        return visitVariableDescriptor(node, data);
    }

    @Override
    public R visitAliasDescriptor(AliasDescriptor node, D data){
        return visitDefault(node, data);
    }

    /**
     * Property, parameter and receiver variables all come through here, so one override covers all
     * three.
     */
    @Override
    public R visitVariableDescriptor(VariableDescriptor node, D data){
        return visitDefault(node, data);
    }

    @Override
    public R visitReceiverVariableDescriptor(ReceiverVariableDescriptor node, D data){
        return visitVariableDescriptor(node, data);
    }

    @Override
    public R visitTypeRef(TypeRef node, D data){
        return visitDefault(node, data);
    }
}
