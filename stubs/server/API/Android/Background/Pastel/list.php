{"data":["pink.png","mint.png"]}
