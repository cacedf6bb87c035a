<%@ include file="/WEB-INF/spec.jspf" %>
<db:select id="stock" connectionSpec="conn"><db:sql>SELECT ID, NAME, QTY FROM STOCK ORDER BY ID</db:sql></db:select>
<% String op = request.getParameter("op"); if ("restock".equals(op)) { %>
<db:repeat name="stock"><db:updateRow name="stock"><db:column colName="QTY" value="${param.qty}"/></db:updateRow></db:repeat>
<% } else if ("update".equals(op)) { %>
<db:updateRow name="stock" row="${param.row}"><db:column colName="NAME" value="${param.name}"/></db:updateRow>
<% } else if ("insert".equals(op)) { %>
<db:insertRow name="stock" position="after"><db:column colName="ID" value="${param.id}"/><db:column colName="NAME" value="${param.name}"/><db:column colName="QTY" value="${param.qty}"/></db:insertRow>
<% } else if ("delete".equals(op)) { %>
<db:deleteRow name="stock" row="${param.row}"/>
<% } else if ("set".equals(op)) { %>
<db:setColumn name="stock" row="${param.row}" colName="QTY" value="${param.qty}"/><db:updateRow name="stock" row="${param.row}"/>
<% } else if ("batch".equals(op)) { %>
<db:batch connectionSpec="conn" singleTransaction="true">
 <db:setColumn name="stock" row="1" colName="QTY" value="${param.qty}"/>
 <db:insertRow name="stock"><db:setColumn name="stock" colName="ID" value="${param.id}"/><db:setColumn name="stock" colName="NAME" value="${param.name}"/></db:insertRow>
 <db:deleteRow name="stock" row="${param.row}"/>
</db:batch>
<% } %>
<db:select id="after" connectionSpec="conn"><db:sql>SELECT ID, NAME, QTY FROM STOCK ORDER BY ID</db:sql></db:select>
stock: <db:repeat name="after"><db:getColumn colName="ID"/>=<db:getColumn colName="NAME"/>x<db:getColumn colName="QTY" nullToken="-"/>;</db:repeat>
